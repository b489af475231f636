/*
 * Replaces the Toolbar's own title with a single centered TextView. Every title getter and setter
 * goes through getCenteredTitleTextView, which builds that child and adds it on first use, so the
 * view exists only after the first title call.
 */
package com.zendedex.dubaivpn.helpers;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.res.ResourcesCompat;

import com.zendedex.dubaivpn.Application;
import com.zendedex.dubaivpn.R;

public final class CenteredToolbar extends Toolbar {

    private TextView centeredTitleTextView;

    public CenteredToolbar(Context context) {
        super(context);
    }

    public CenteredToolbar(Context context, AttributeSet attr) {
        super(context, attr);
    }

    public CenteredToolbar(Context context, AttributeSet attr, int defStyle) {
        super(context, attr, defStyle);
    }

    /**
     * Styled as one line ending in an ellipsis, size 25 in scaled pixels (the TextView default
     * unit), white, and in the montserrat font loaded through the app-wide context. Layout gravity
     * CENTER centers it within the toolbar.
     */
    private TextView getCenteredTitleTextView(){
        if(centeredTitleTextView==null){
            centeredTitleTextView = new TextView(getContext());

            centeredTitleTextView.setSingleLine();

            centeredTitleTextView.setEllipsize(TextUtils.TruncateAt.END);

            centeredTitleTextView.setGravity(Gravity.CENTER);

            centeredTitleTextView.setTextSize(25);

            centeredTitleTextView.setTextColor(getResources().getColor(R.color.white));

            centeredTitleTextView.setTypeface(ResourcesCompat.getFont(Application.context, R.font.montserrat));


            Toolbar.LayoutParams params = new Toolbar.LayoutParams(
                    LayoutParams.WRAP_CONTENT,
                    LayoutParams.WRAP_CONTENT);
            params.gravity = Gravity.CENTER;

            centeredTitleTextView.setLayoutParams(params);
            addView(centeredTitleTextView);
        }

        return(centeredTitleTextView);
    }

    @Override
    public void setTitle(int resId) {
        setTitle(getResources().getString(resId));
    }

    @Override
    public void setTitle(CharSequence title) {
        getCenteredTitleTextView().setText(title);
    }

    @Override
    public CharSequence getTitle() {
        // Creates the title view if it does not exist yet; in that case the result is an empty
        // string.
        return(getCenteredTitleTextView().getText().toString());
    }

    @Override
    public void setTitleTextColor(int color) {
        // The passed color is not used; the title is always set to the white color resource.
        getCenteredTitleTextView().setTextColor(getResources().getColor(R.color.white));
    }


}
