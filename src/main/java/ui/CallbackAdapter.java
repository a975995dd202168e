/*
 * One class serving several unrelated roles: each constructor fills the four untyped fields
 * context, items, map and target with different objects, and each method casts them back, so a
 * method only works on an instance built by the matching constructor. The Context and
 * ActionMode.Callback constructor supports the action-mode bridge, type 2 the dependency sort in
 * visit, the allocator constructor construct, the view constructor onCancel, and the arch view
 * constructor showToast and convertLength.
 */
package ui;

import android.content.Context;
import android.graphics.Typeface;
import android.os.Handler;
import android.os.Looper;
import android.text.Editable;
import android.util.SparseArray;
import android.view.ActionMode;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.Toast;

import androidx.appcompat.widget.a0_2;
import androidx.emoji2.text.EmojiTrieNode;

import com.arccalculator.brickarchcalculator.R;
import com.draberix.activities.archModule.activityBase.BaseArchActivity;

import checks.ArchGlobals;
import construction.InputStreamAllocator;
import com.google.gson.internal.ObjectConstructor;
import construction.StreamClassAllocator;
import construction.UnsafeInstanceAllocator;
import androidx.collection.ArrayMap;
import androidx.collection.LongSparseArray;
import androidx.collection.SimpleArrayMap;
import fallback.UnsupportedAllocator;
import flatbuffer.FlatTable;
import flatbuffer.MetadataTable;
import handlers.MessageCallback;
import app.arch.ui.CalendarViewHolder;
import menu.ActionMenu;
import androidx.appcompat.view.menu.MenuWrapperICS;
import androidx.appcompat.view.menu.MenuItemWrapperICS;
import androidx.core.internal.view.SupportMenuItem;
import androidx.core.util.Pools;
import androidx.constraintlayout.solver.SolverVariable;
import app.arch.units.MessageBuilder;
import recycling.Recycler;
import com.google.gson.internal.UnsafeAllocator;
import androidx.core.os.CancellationSignal;
import androidx.core.util.Preconditions;
import app.brivavel.ArchView;

import java.io.ObjectInputStream;
import java.io.ObjectStreamClass;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashSet;

public final class CallbackAdapter implements ActionModeCallback, CancellationSignal.OnCancelListener, ObjectConstructor {
    public static CallbackAdapter instance;
    public final Object context;
    public Object items;
    public Object map;
    public Object target;

    /**
     * True when d2 lies in the closed interval 0 to d, so isInRange(10, 10) is true and
     * isInRange(10, -1) is false; a NaN d2 fails both comparisons.
     */
    public static boolean isInRange(double d, double d2) {
        Double valueOf = Double.valueOf(d2);
        return valueOf.doubleValue() >= 0.0d && valueOf.doubleValue() <= d;
    }

    /**
     * Depth-first topological sort over the dependency lists in map: arrayList collects finished
     * nodes, each after all of its dependencies, while hashSet holds the nodes on the current
     * path. With a depending on b and b on c, visiting a appends c, b, a.
     */
    public final void visit(Object obj, ArrayList arrayList, HashSet hashSet) {
        // A finished node is skipped, so shared dependencies appear once; this contains check is
        // linear in the output size.
        if (arrayList.contains(obj)) {
            return;
        }
        // Meeting a node that is still on the current path means the graph loops back on itself.
        if (hashSet.contains(obj)) {
            throw new RuntimeException("This graph contains cyclic dependencies");
        }
        hashSet.add(obj);
        // A node with no entry in map is a leaf and is appended at once.
        ArrayList dependencies = (ArrayList) ((SimpleArrayMap) this.map).getOrDefault(obj, null);
        if (dependencies != null) {
            int size = dependencies.size();
            for (int i = 0; i < size; i++) {
                visit(dependencies.get(i), arrayList, hashSet);
            }
        }
        // Removed from the path before being appended, so a later visit sees it as finished rather
        // than as a cycle.
        hashSet.remove(obj);
        arrayList.add(obj);
    }

    public final Menu getMenu(ActionMenu actionMenu) {
        // Caches one wrapper per ActionMenu so the create and prepare callbacks hand the framework
        // the same Menu object each time.
        Menu menu = (Menu) ((SimpleArrayMap) this.map).getOrDefault(actionMenu, null);
        if (menu == null) {
            menu = new MenuWrapperICS((Context) this.context, actionMenu);
            ((SimpleArrayMap) this.map).put(actionMenu, menu);
        }
        return menu;
    }

    public final void flush() {
        // Holds the monitor of target while items is recycled, so concurrent flushes on the same
        // instance do not overlap.
        synchronized (this.target) {
            Recycler.recycle(this.items);
        }
    }

    // The type selects which set of fields this instance is built with.
    public CallbackAdapter(int type) {
        // Type 2 builds the dependency-sort state, 5 builds array maps and sparse arrays, 7 an
        // empty list with null target and items, 8 a lock object and a main-looper Handler, and
        // any other type three pools of 256 plus 32 solver variables.
        if (type != 2) {
            if (type != 5) {
                if (type != 7) {
                    if (type != 8) {
                        this.target = new Pools.SimplePool(256);
                        this.context = new Pools.SimplePool(256);
                        this.items = new Pools.SimplePool(256);
                        this.map = new SolverVariable[32];
                        return;
                    }
                    this.target = new Object();
                    this.context = new Handler(Looper.getMainLooper(), new MessageCallback(this));
                    return;
                }
                this.target = null;
                this.context = new ArrayList();
                this.items = null;
                this.map = "";
                return;
            }
            this.target = new ArrayMap();
            this.context = new SparseArray();
            this.items = new LongSparseArray();
            this.map = new ArrayMap();
            return;
        }
        this.target = new Pools.SimplePool(10);
        this.map = new SimpleArrayMap();
        this.items = new ArrayList();
        this.context = new HashSet();
    }

    public CallbackAdapter(Context context, ActionMode.Callback callback) {
        // For the action-mode bridge, items keeps one framework wrapper per internal action mode
        // and map one Menu per ActionMenu.
        this.context = context;
        this.target = callback;
        this.items = new ArrayList();
        this.map = new SimpleArrayMap();
    }

    public CallbackAdapter(Typeface typeface, MetadataTable metadataTable) {
        this.map = typeface;
        this.target = metadataTable;
        // map keeps the typeface, target the metadata table, items a trie, and context a char
        // array with two slots per metadata entry.
        this.items = new EmojiTrieNode(1024);
        // Field 6 is a vector; its length sits at the position the stored offset points to.
        FlatTable table = (FlatTable) metadataTable;
        int offset = table.offset(6);
        this.context = new char[(offset != 0 ? table.buffer.getInt(table.buffer.getInt(offset + table.position) + offset + table.position) : 0) * 2];
        FlatTable table2 = (FlatTable) metadataTable;
        int offset2 = table2.offset(6);
        int count = offset2 != 0 ? table2.buffer.getInt(table2.buffer.getInt(offset2 + table2.position) + offset2 + table2.position) : 0;
        for (int i2 = 0; i2 < count; i2++) {
            androidx.emoji2.text.EmojiMetadataItem metadataItem = new androidx.emoji2.text.EmojiMetadataItem(this, i2);
            FlatTable itemTable = metadataItem.c();
            int codepointOffset = itemTable.offset(4);
            // Character.toChars writes one or two chars, so each entry gets two slots starting at
            // index 2 times i; entry 3 writes from index 6. A missing codepoint field yields
            // codepoint 0.
            Character.toChars(codepointOffset != 0 ? itemTable.buffer.getInt(codepointOffset + itemTable.position) : 0, (char[]) this.context, i2 * 2);
            // A failed check throws IllegalArgumentException, ending construction at the first bad
            // entry before it is inserted.
            Preconditions.checkArgument(metadataItem.b() > 0, "invalid metadata codepoint length");
            ((EmojiTrieNode) this.items).a(metadataItem, 0, metadataItem.b() - 1);
        }
    }

    public CallbackAdapter(View view, ViewGroup viewGroup, androidx.fragment.app.SpecialEffectAnimationInfo endListener, androidx.fragment.app.i_2 owner) {
        // Fields for onCancel: target is the animating view, context its container, items the
        // animation info.
        this.map = owner;
        this.target = view;
        this.context = viewGroup;
        this.items = endListener;
    }

    // Uses the first instance allocation strategy the runtime supports.
    public CallbackAdapter(a0_2 billingSession, Class cls, Type type) {
        UnsafeAllocator allocator;
        this.map = billingSession;
        this.context = cls;
        this.items = type;
        try {
            // First choice: allocateInstance on the static theUnsafe singleton, read with
            // get(null) after setAccessible; any Exception at a step moves on to the next choice.
            Class<?> cls2 = Class.forName("sun.misc.Unsafe");
            Field declaredField = cls2.getDeclaredField("theUnsafe");
            declaredField.setAccessible(true);
            allocator = new UnsafeInstanceAllocator(cls2.getMethod("allocateInstance", Class.class), declaredField.get(null));
        } catch (Exception unused) {
            try {
                // Second choice: ObjectStreamClass.newInstance with the constructor id looked up
                // for Object.
                Method declaredMethod = ObjectStreamClass.class.getDeclaredMethod("getConstructorId", Class.class);
                declaredMethod.setAccessible(true);
                int intValue = ((Integer) declaredMethod.invoke(null, Object.class)).intValue();
                Method declaredMethod2 = ObjectStreamClass.class.getDeclaredMethod("newInstance", Class.class, Integer.TYPE);
                declaredMethod2.setAccessible(true);
                allocator = new StreamClassAllocator(intValue, declaredMethod2);
            } catch (Exception unused2) {
                try {
                    // Third choice: ObjectInputStream.newInstance; if this also throws,
                    // UnsupportedAllocator is used.
                    Method declaredMethod3 = ObjectInputStream.class.getDeclaredMethod("newInstance", Class.class, Class.class);
                    declaredMethod3.setAccessible(true);
                    allocator = new InputStreamAllocator(declaredMethod3);
                } catch (Exception unused3) {
                    allocator = new UnsupportedAllocator();
                }
            }
        }
        this.target = allocator;
    }

    public CallbackAdapter(CalendarViewHolder calendarViewHolder, ArchView archView) {
        ArchGlobals.checkNotNullParameter(calendarViewHolder, "inputs");
        ArchGlobals.checkNotNullParameter(archView, "mView");
        this.target = calendarViewHolder;
        this.context = archView;
        // items receives the string from readUnit, which convertLength compares against unit
        // strings; map holds the error_max_value text used by showToast.
        this.items = new MessageBuilder(((BaseArchActivity) archView).getArchContext(), 2).readUnit();
        String string = ((BaseArchActivity) ((ArchView) this.context)).getArchContext().getString(R.string.error_max_value);
        ArchGlobals.checkNotNull(string);
        this.map = string;
    }

    public static double parseText(EditText editText) {
        Editable text = editText.getText();
        // Null or empty text yields 0.0; any other text goes to Double.parseDouble, which throws
        // NumberFormatException for input such as "-" or "1,5".
        return ((text == null || text.length() == 0) ? (char) 0 : (char) 1) != 0 ? Double.parseDouble(editText.getText().toString()) : 0.0d;
    }

    @Override
    public final boolean onActionItemClicked2(BaseActionMode actionMode, MenuItem menuItem) {
        // Each bridge method translates the internal action mode and menu through getActionMode
        // and getMenu, so the framework callback sees the same wrapper objects for the same
        // internal ones.
        return ((ActionMode.Callback) this.target).onActionItemClicked(getActionMode(actionMode), new MenuItemWrapperICS((Context) this.context, (SupportMenuItem) menuItem));
    }

    @Override
    public final boolean onPrepareActionMode2(BaseActionMode actionMode, ActionMenu actionMenu) {
        return ((ActionMode.Callback) this.target).onPrepareActionMode(getActionMode(actionMode), getMenu(actionMenu));
    }

    @Override
    public final void onDestroyActionMode2(BaseActionMode actionMode) {
        ((ActionMode.Callback) this.target).onDestroyActionMode(getActionMode(actionMode));
    }

    @Override
    public final boolean onCreateActionMode2(BaseActionMode actionMode, ActionMenu actionMenu) {
        return ((ActionMode.Callback) this.target).onCreateActionMode(getActionMode(actionMode), getMenu(actionMenu));
    }

    @Override
    public final Object construct() {
        try {
            // The allocator picked in the constructor creates the instance of the stored class;
            // any failure is rethrown as a RuntimeException naming the stored Type.
            return ((UnsafeAllocator) this.target).newInstance((Class) this.context);
        } catch (Exception e) {
            StringBuilder sb = new StringBuilder("Unable to invoke no-args constructor for ");
            sb.append((Type) this.items);
            sb.append(". Registering an InstanceCreator with Gson for this type may fix this problem.");
            throw new RuntimeException(sb.toString(), e);
        }
    }

    /**
     * Stops the view's animation before ending its transition, so the container can finish
     * detaching it, then calls b() on the stored animation info.
     */
    @Override
    public final void onCancel() {
        ((View) this.target).clearAnimation();
        ((ViewGroup) this.context).endViewTransition((View) this.target);
        ((androidx.fragment.app.SpecialEffectAnimationInfo) this.items).b();
    }

    public final void showToast(double d, String string) {
        // For string "Width", d 500.0 and unit "cm" the text is "Width", then the stored error
        // text, then "500.0 cm", each separated by a space.
        Toast makeText = Toast.makeText(((BaseArchActivity) ((ArchView) this.context)).getArchContext(), string + " " + ((String) this.map) + " " + d + " " + ((String) this.items), 1);
        makeText.setGravity(17, 0, 0);
        makeText.show();
    }

    public final FrameworkActionMode getActionMode(BaseActionMode actionMode) {
        // Matches by identity of the delegate, skipping null slots; a miss creates a wrapper and
        // keeps it for later calls, so lookup cost grows with the number of modes seen.
        int size = ((ArrayList) this.items).size();
        for (int i = 0; i < size; i++) {
            FrameworkActionMode wrapper = (FrameworkActionMode) ((ArrayList) this.items).get(i);
            if (wrapper != null && wrapper.delegate == actionMode) {
                return wrapper;
            }
        }
        FrameworkActionMode created = new FrameworkActionMode((Context) this.context, actionMode);
        ((ArrayList) this.items).add(created);
        return created;
    }

    /**
     * Picks the argument for the current unit: d for "cm", d2 for "mm", d3 for "in", and 500.0 for
     * any other unit. With unit "mm", convertLength(5, 50, 1.97) returns 50.
     */
    public final double convertLength(double d, double d2, double d3) {
        String str = (String) this.items;
        int hashCode = str.hashCode();
        // The hash comparison only narrows the choice; the equals call decides, so a different
        // string sharing a hash still falls through to 500.0.
        if (hashCode != 3178) {
            if (hashCode != 3365) {
                if (hashCode == 3488 && str.equals("mm")) {
                    return d2;
                }
            } else if (str.equals("in")) {
                return d3;
            }
        } else if (str.equals("cm")) {
            return d;
        }
        return 500.0d;
    }
}
