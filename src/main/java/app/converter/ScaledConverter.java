package app.converter;

import app.draw.BaseDrawer;
import app.model.ArchDrawModel;
import util.ArchGlobals;

public final class ScaledConverter extends BaseDrawer {
   public final float scale;

   /** Creates ScaledConverter. */
   public ScaledConverter(final ArchDrawModel convert) {
      // super receives convert before the null check below runs.
      super(convert);
      ArchGlobals.checkParameterNotNull(convert, "convert");
      // Fixed at construction and narrowed to float; later changes to angle are not seen.
      this.scale = (float) ArchGlobals.angle;
   }

}
