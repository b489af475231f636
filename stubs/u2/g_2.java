package u2;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.net.Uri;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

/**
 * Stand-in for the obfuscated rating dialog of a small rating-dialog library: five stars; a rating at
 * or above the threshold opens the store listing, a lower one asks for feedback text.
 */
public class g_2 extends Dialog {

    /** Receives the feedback typed after a low rating. */
    public interface FeedbackListener {
        void onFeedback(String text);
    }

    private final c_2 builder;
    private final EditText feedback;
    private final Button submit;

    g_2(c_2 builder) {
        super(builder.context);
        this.builder = builder;
        Context context = builder.context;
        int padding = Math.round(24 * context.getResources().getDisplayMetrics().density);

        TextView title = new TextView(context);
        title.setText("How was your experience with us?");
        title.setTextSize(18);
        title.setGravity(Gravity.CENTER);

        RatingBar ratingBar = new RatingBar(context);
        ratingBar.setNumStars(5);
        ratingBar.setStepSize(1);
        ratingBar.setOnRatingBarChangeListener((bar, rating, fromUser) -> onRated(rating));

        feedback = new EditText(context);
        feedback.setHint("Tell us what we can do better");
        feedback.setVisibility(View.GONE);

        Button later = new Button(context);
        later.setText("Maybe later");
        later.setOnClickListener(v -> dismiss());

        submit = new Button(context);
        submit.setText("Submit");
        submit.setVisibility(View.GONE);
        submit.setOnClickListener(v -> onSubmit());

        if (builder.titleTextColor != 0) {
            title.setTextColor(ContextCompat.getColor(context, builder.titleTextColor));
        }
        if (builder.positiveButtonColor != 0) {
            submit.setBackgroundTintList(ColorStateList.valueOf(ContextCompat.getColor(context, builder.positiveButtonColor)));
        }
        if (builder.buttonTextColor != 0) {
            submit.setTextColor(ContextCompat.getColor(context, builder.buttonTextColor));
        }

        LinearLayout buttons = new LinearLayout(context);
        buttons.setGravity(Gravity.END);
        buttons.addView(later);
        buttons.addView(submit);

        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setGravity(Gravity.CENTER_HORIZONTAL);
        root.setPadding(padding, padding, padding, padding);
        root.addView(title);
        root.addView(ratingBar, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        root.addView(feedback, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        root.addView(buttons, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));

        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(root);
    }

    private void onRated(float rating) {
        if (rating <= 0) {
            return;
        }
        if (rating >= builder.threshold) {
            Context context = getContext();
            Uri listing = Uri.parse("https://play.google.com/store/apps/details?id=" + context.getPackageName());
            try {
                context.startActivity(new Intent(Intent.ACTION_VIEW, listing));
            } catch (ActivityNotFoundException ignored) {
                // No app can open the listing: nothing more to do.
            }
            dismiss();
        } else {
            feedback.setVisibility(View.VISIBLE);
            submit.setVisibility(View.VISIBLE);
            feedback.requestFocus();
        }
    }

    private void onSubmit() {
        if (builder.feedbackListener != null) {
            builder.feedbackListener.onFeedback(feedback.getText().toString().trim());
        }
        dismiss();
    }

    /** Builder of the rating dialog, under the library's obfuscated names. */
    public static final class c_2 {
        final Context context;
        int titleTextColor;
        int positiveButtonColor;
        int buttonTextColor;
        float threshold = 1;
        FeedbackListener feedbackListener;

        public c_2(Context context) {
            this.context = context;
        }

        /** Title text colour resource. */
        public c_2 D(int colorRes) {
            titleTextColor = colorRes;
            return this;
        }

        /** Positive (submit) button colour resource. */
        public c_2 A(int colorRes) {
            positiveButtonColor = colorRes;
            return this;
        }

        /** Ratings at or above this open the store listing; lower ones ask for feedback. */
        public c_2 F(float threshold) {
            this.threshold = threshold;
            return this;
        }

        /** Button text colour resource. */
        public c_2 E(int colorRes) {
            buttonTextColor = colorRes;
            return this;
        }

        /** Called with the feedback text after a low rating. */
        public c_2 C(FeedbackListener listener) {
            feedbackListener = listener;
            return this;
        }

        /** Builds the dialog. */
        public g_2 z() {
            return new g_2(this);
        }
    }
}
