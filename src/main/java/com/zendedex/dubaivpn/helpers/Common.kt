/*
 * Static helpers for screens: one swallows the back key on a view, and two open an email to the
 * support address taken from string resources.
 */
package com.zendedex.dubaivpn.helpers

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.KeyEvent
import android.view.View
import com.zendedex.dubaivpn.R

class Common {
    companion object {
        /** The view takes focus and swallows the back key. */
        fun disableBackButton(view: View) {
            view.isFocusableInTouchMode = true
            view.requestFocus()
            // Returns true only for KEYCODE_BACK, consuming both its down and up events while the
            // view has focus; other keys pass on.
            view.setOnKeyListener { _, keyCode, _ -> keyCode == KeyEvent.KEYCODE_BACK }
        }

        fun contactUs(context: Context) {
            context.startActivity(mail(context, context.getString(R.string.email_subject)))
        }

        /** Mails the feedback typed in the rating dialog. */
        fun rateUs(context: Context, text: String) {
            context.startActivity(mail(context, context.getString(R.string.rate_app)).putExtra(Intent.EXTRA_TEXT, text))
        }

        /**
         * ACTION_SENDTO with a mailto: URI asks only email apps to handle it.
         */
        private fun mail(context: Context, subject: String): Intent =
            Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:" + context.getString(R.string.support_email)))
                .putExtra(Intent.EXTRA_SUBJECT, subject)
    }
}
