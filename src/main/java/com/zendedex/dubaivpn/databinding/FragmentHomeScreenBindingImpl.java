/*
 * Concrete binding for fragment_home__screen that collects the layout's views into an array
 * indexed by slot and hands them to the abstract parent's constructor. The static table gives each
 * view ID a slot from 1 to 21, slot 0 holds the root, and mapBindings fills a 22-entry array from
 * the tree using that table. The layout declares no variables or observables, so the dirty flag
 * only records that a rebind was asked for: invalidateAll sets it, hasPendingBindings reports it,
 * and executeBindings clears it without changing any view.
 */
package com.zendedex.dubaivpn.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zendedex.dubaivpn.R;

public class FragmentHomeScreenBindingImpl extends FragmentHomeScreenBinding {

    /**
     * No included layouts, so mapBindings creates no nested bindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Keys are view resource IDs and values are slots in the bindings array; the constructor's
     * casts read those same slots, so changing a value here means changing the matching index
     * below.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.adView, 1);
        sViewsWithIds.put(R.id.servers_tab, 2);
        sViewsWithIds.put(R.id.sv_flag_layout, 3);
        sViewsWithIds.put(R.id.flag_icon, 4);
        sViewsWithIds.put(R.id.fastest_server_country, 5);
        sViewsWithIds.put(R.id.fastest_server_ip, 6);
        sViewsWithIds.put(R.id.center, 7);
        sViewsWithIds.put(R.id.animationView, 8);
        sViewsWithIds.put(R.id.btnConnect, 9);
        sViewsWithIds.put(R.id.waiticon, 10);
        // R.id.speed_test gets slot 11, which the constructor casts to CardView and passes as the
        // speedTest argument.
        sViewsWithIds.put(R.id.speed_test, 11);
        sViewsWithIds.put(R.id.pro_text, 12);
        sViewsWithIds.put(R.id.time_layout, 13);
        sViewsWithIds.put(R.id.timeLeft, 14);
        sViewsWithIds.put(R.id.timeLeft_val, 15);
        sViewsWithIds.put(R.id.moreTime, 16);
        sViewsWithIds.put(R.id.speed, 17);
        sViewsWithIds.put(R.id.byteInTv, 18);
        sViewsWithIds.put(R.id.byteOutTv, 19);
        sViewsWithIds.put(R.id.durationTv, 20);
        sViewsWithIds.put(R.id.adViewContainer, 21);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public FragmentHomeScreenBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size 22 is the 21 mapped slots plus the root at index 0, so the highest slot,
        // 21 for adViewContainer, fits.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private FragmentHomeScreenBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0 since nothing is observed; arguments follow the parent's
        // parameter order, so the slots jump around, with adView at slot 1 followed by
        // adViewContainer at slot 21.
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[21]
            , (com.airbnb.lottie.LottieAnimationView) bindings[8]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.ImageView) bindings[4]
            , (androidx.appcompat.widget.AppCompatButton) bindings[16]
            , (android.widget.TextView) bindings[12]
            , (android.widget.RelativeLayout) bindings[2]
            , (androidx.cardview.widget.CardView) bindings[17]
            , (androidx.cardview.widget.CardView) bindings[11]
            , (android.widget.LinearLayout) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.RelativeLayout) bindings[10]
            );
        // Slot 0 holds the root RelativeLayout; its tag is cleared before setRootTag stores this
        // binding on the root view.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and asks for the first rebind as soon as it is built.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 is used because there are no variables; this replaces the all-ones
                // starting value of mDirtyFlags, and the lock matches the one in
                // hasPendingBindings and executeBindings.
                mDirtyFlags = 0x1L;
        }
        // requestRebind is called outside the lock and asks the base class to schedule
        // executeBindings instead of running it here.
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
            // No variable IDs exist for this layout, so both arguments are ignored and true is
            // returned for any input.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields, no field change ever asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing under the same lock as invalidateAll keeps hasPendingBindings consistent
            // across threads; there are no expressions to evaluate, so no view is updated.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
