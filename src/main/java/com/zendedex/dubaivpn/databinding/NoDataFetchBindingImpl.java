/*
 * Builds the no_data_fetch binding by mapping the root and three id'd children into a four-slot
 * array, then handing slots 1 to 3 to the parent constructor. It observes no fields and stores no
 * variables. Its dirty-flag cycle therefore only marks the binding pending on construction and
 * clears the mark when executeBindings runs.
 */
package com.zendedex.dubaivpn.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.zendedex.dubaivpn.R;

public class NoDataFetchBindingImpl extends NoDataFetchBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the array from mapBindings; slot 0 is reserved for the
        // root, so the count passed below is 4, one more than the entries here.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.offline_anim, 1);
        sViewsWithIds.put(R.id.textDialog, 2);
        sViewsWithIds.put(R.id.retry_btn, 3);
    }
    @NonNull
    private final RelativeLayout mboundView0;

    public NoDataFetchBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private NoDataFetchBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot numbers do not follow parameter order: slot 1 is the animation, slot 3 the retry
        // button and slot 2 the text. Changing the map above means changing these casts to match.
        super(bindingComponent, root, 0
            , (LottieAnimationView) bindings[1]
            , (AppCompatButton) bindings[3]
            , (TextView) bindings[2]
            );
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
