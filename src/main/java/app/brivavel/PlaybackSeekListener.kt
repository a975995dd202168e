/*
 * Turns a seek bar's progress into a value shown in one of two input fields, and recalculates when
 * the drag ends. While the bar moves, the player is started. An offset from
 * ArchInputState.unitOffset is then added to the owner's stored diameter or height, formatted, and
 * written into the holder's button or layout field. When tracking stops, the owner's presenter
 * recalculates and the soft keyboard is hidden.
 */
package app.brivavel

import android.content.Context
import android.media.MediaPlayer
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.SeekBar
import app.arch.ui.CalendarViewHolder
import app.units.NumberFormatter

class PlaybackSeekListener(
    private val player: MediaPlayer,
    private val owner: ArchInputState,
    private val holder: CalendarViewHolder,
    private val mode: Int
) : SeekBar.OnSeekBarChangeListener {

    // Mode 0 drives the first input field, any other mode the second one
    override fun onProgressChanged(seek: SeekBar, progress: Int, fromUser: Boolean) {
        when (mode) {
            0 -> {
                player.start()
                // The field shows the stored diameter plus the offset derived from progress.
                // fromUser is not checked, so progress set from code also rewrites the field.
                val delta = ArchInputState.unitOffset(owner, progress)
                (holder.button as EditText).setText(
                    NumberFormatter.formatLength((owner.diameterValue + delta).toDouble())
                )
            }
            else -> {
                player.start()
                val delta = ArchInputState.unitOffset(owner, progress)
                (holder.layout as EditText).setText(
                    NumberFormatter.formatLength((owner.heightValue + delta).toDouble())
                )
            }
        }
    }

    override fun onStartTrackingTouch(seek: SeekBar) {
        when (mode) {
            0 -> {}
            else -> {}
        }
    }

    override fun onStopTrackingTouch(seek: SeekBar) {
        when (mode) {
            0 -> {
                owner.presenter.onCalculateClicked()
                val imm = seek.context
                    .getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                // The seek bar's own window token is used, so a keyboard still open for the edited
                // field closes once the drag ends.
                imm.hideSoftInputFromWindow(seek.windowToken, 0)
            }
            else -> {
                owner.presenter.onCalculateClicked()
                val imm = seek.context
                    .getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                imm.hideSoftInputFromWindow(seek.windowToken, 0)
            }
        }
    }
}
