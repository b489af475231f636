/*
 * Concrete binding for fragment_main: a static table gives each view ID a slot from 1 to 17,
 * mapBindings fills an 18-entry array from the tree with the root at slot 0, and the constructor
 * casts each slot to the parent's field type. The layout has no variables or observables, so the
 * dirty flag only tracks a requested rebind; invalidateAll sets it, hasPendingBindings reads it,
 * and executeBindings clears it without touching any view.
 */
package com.zendedex.dubaivpn.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zendedex.dubaivpn.R;

public class FragmentMainBindingImpl extends FragmentMainBinding {

    /**
     * No included layouts, so no nested bindings are made.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Values are slots in the bindings array and must match the indexes the constructor reads;
     * R.id.get_premium gets slot 11, which becomes the getPremium CardView.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.menu, 2);
        sViewsWithIds.put(R.id.servers_tab, 3);
        sViewsWithIds.put(R.id.radioGroup, 4);
        sViewsWithIds.put(R.id.bd1, 5);
        sViewsWithIds.put(R.id.bd2, 6);
        sViewsWithIds.put(R.id.center, 7);
        sViewsWithIds.put(R.id.animationView, 8);
        sViewsWithIds.put(R.id.btnConnect, 9);
        sViewsWithIds.put(R.id.waiticon, 10);
        sViewsWithIds.put(R.id.get_premium, 11);
        sViewsWithIds.put(R.id.pro_text, 12);
        sViewsWithIds.put(R.id.speed, 13);
        sViewsWithIds.put(R.id.byteInTv, 14);
        sViewsWithIds.put(R.id.byteOutTv, 15);
        sViewsWithIds.put(R.id.durationTv, 16);
        sViewsWithIds.put(R.id.adViewContainer, 17);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public FragmentMainBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 18 covers the root at index 0 plus slots 1 to 17.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private FragmentMainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter order, so the first one, adViewContainer, reads
        // slot 17 while the toolbar read from slot 1 comes near the end.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[17]
            , (com.airbnb.lottie.LottieAnimationView) bindings[8]
            , (android.widget.RadioButton) bindings[5]
            , (android.widget.RadioButton) bindings[6]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.TextView) bindings[16]
            , (androidx.cardview.widget.CardView) bindings[11]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[12]
            , (android.widget.RadioGroup) bindings[4]
            , (androidx.cardview.widget.CardView) bindings[3]
            , (androidx.cardview.widget.CardView) bindings[13]
            , (androidx.cardview.widget.CardView) bindings[1]
            , (android.widget.RelativeLayout) bindings[10]
            );
        // Slot 0 is the root RelativeLayout; its tag is cleared and setRootTag then stores this
        // binding on the root.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Starts the binding dirty and asks for a first rebind right away.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag since there are no variables; it replaces the all-ones
                // starting value of mDirtyFlags.
                mDirtyFlags = 0x1L;
        }
        // Called outside the lock; asks the base class to schedule executeBindings rather than
        // running it here.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // This layout declares no variables, so the arguments are ignored and true comes back
            // for any input.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields, so a field change never triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only clears the flag under the shared lock; with no binding expressions, no view
            // changes.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
