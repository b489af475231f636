/*
 * Builds the binding for ratingfinal_window from an eleven-slot view array. Slot 0 is the
 * RelativeLayout root; slots 1 to 10 are the animation view, two buttons, two LinearLayouts and
 * five star images. The private constructor casts each slot and passes them in order to the
 * RatingfinalWindowBinding constructor, whose parameter order must match. A single dirty flag
 * tracks a rebind that writes nothing.
 */
package com.zendedex.dubaivpn.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zendedex.dubaivpn.R;

/**
 * Binds ratingfinal_window; views are located by id and there are no variables, so rebinding changes nothing.
 */
public class RatingfinalWindowBindingImpl extends RatingfinalWindowBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Each value is the slot its constructor argument reads, from animationView at 1 to star_5
        // at 10.
        sViewsWithIds.put(R.id.animationView, 1);
        sViewsWithIds.put(R.id.btn_cncl, 2);
        sViewsWithIds.put(R.id.btn_dscnt, 3);
        sViewsWithIds.put(R.id.lin1, 4);
        sViewsWithIds.put(R.id.lin33, 5);
        sViewsWithIds.put(R.id.star_1, 6);
        sViewsWithIds.put(R.id.star_2, 7);
        sViewsWithIds.put(R.id.star_3, 8);
        sViewsWithIds.put(R.id.star_4, 9);
        sViewsWithIds.put(R.id.star_5, 10);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public RatingfinalWindowBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 is root slot 0 plus slots 1 to 10.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private RatingfinalWindowBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // btn_cncl is cast to AppCompatButton and btn_dscnt to a plain Button; a layout whose
        // views have other classes fails at these casts.
        super(bindingComponent, root, 0
            , (com.airbnb.lottie.LottieAnimationView) bindings[1]
            , (androidx.appcompat.widget.AppCompatButton) bindings[2]
            , (android.widget.Button) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[10]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the root's matched layout tag.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 1 is the only flag bit and stands for a full rebind.
                mDirtyFlags = 0x1L;
        }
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
            // No variables exist, so nothing is stored whatever the id.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
