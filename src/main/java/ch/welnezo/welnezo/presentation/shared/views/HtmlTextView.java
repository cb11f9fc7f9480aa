/*
 * Renders an HTML string as styled text whose links use a theme-resolved colour and no underline,
 * and sends link taps to an optional listener. The constructors read two theme attributes into
 * colour resource ids. setTextHtml converts the markup, swaps each link span for a recoloured copy
 * and installs the tap handler. When a tap arrives, getTitle recovers that link's visible text
 * from the current text. The listener field is read at tap time, so it can be set before or after
 * setTextHtml.
 */
package ch.welnezo.welnezo.presentation.shared.views;

import android.content.Context;
import android.text.Html;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.style.URLSpan;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.res.ResourcesCompat;

import ch.welnezo.welnezo.R;
import ch.welnezo.shared.exts.ContextExtsKt;

import me.saket.bettermovementmethod.BetterLinkMovementMethod;

public class HtmlTextView extends AppCompatTextView {

    /**
     * When this is null, taps are not consumed and links fall back to the library's default
     * handling.
     */
    private OnUrlClickedListener onUrlClickedListener;

    /**
     * These ids are defaults, used when the theme does not define the matching attribute;
     * initProperties overwrites them otherwise.
     */
    private int textColorResId = R.color.colorControlHighlight;
    private int linkColorResId = R.color.colorAccent;

    public HtmlTextView(Context context, @Nullable final AttributeSet attrs) {
        super(context, attrs, 0);
        initProperties(context);
    }

    public HtmlTextView(final Context context, @Nullable final AttributeSet attrs, final int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initProperties(context);
    }

    public HtmlTextView(final Context context) {
        this(context, null, 0);
        initProperties(context);
    }

    public void setOnUrlClickedListener(final @Nullable OnUrlClickedListener onUrlClickedListener) {
        this.onUrlClickedListener = onUrlClickedListener;
        // The pressed-link highlight uses the text colour id as it stands when this setter is
        // called, not when text is set.
        setHighlightColor(ResourcesCompat.getColor(getResources(), textColorResId, null));
    }

    public final void setTextHtml(final String html) {
        final Spannable sp = new SpannableString(Html.fromHtml(html));

        // All spans are collected into an array before any editing, so removing and re-adding
        // spans inside the loop does not disturb the iteration.
        final URLSpan[] urls = sp.getSpans(0, sp.length(), URLSpan.class); //Entire string
        for (final URLSpan span : urls) {
            final int start = sp.getSpanStart(span);
            final int end = sp.getSpanEnd(span);
            // The original span is removed before the replacement is added over the same range;
            // otherwise both spans would apply and the stock underline could still be drawn.
            sp.removeSpan(span);
            sp.setSpan(new URLSpanNoUnderline(span.getURL(), ResourcesCompat.getColor(getResources(), linkColorResId, null)), start, end, 0);
        }

        setText(sp);
        // Returning true consumes the tap. Returning false, which happens when no listener is set,
        // lets the library perform the span's default action.
        BetterLinkMovementMethod.linkifyHtml(this).setOnLinkClickListener((textView, url) -> {
            if (onUrlClickedListener != null) {
                onUrlClickedListener.onClick(url, getTitle(url));
                return true;
            }
            return false;
        });

    }

    /**
     * Scans the displayed text for the first link whose URL equals the given one, compared
     * null-safely, and returns the text that link covers. For example, a link reading "Terms" that
     * points at u yields "Terms". Returns null when no link has that URL.
     */
    public String getTitle(final String url) {
        final Spannable sp = new SpannableString(getText());
        final int spanEnd = sp.length();

        final URLSpan[] urls = sp.getSpans(0, spanEnd, URLSpan.class);
        for (final URLSpan span : urls) {
            if (TextUtils.equals(span.getURL(), url)) {
                final int start = sp.getSpanStart(span);
                final int end = sp.getSpanEnd(span);
                return getText().subSequence(start, end).toString();
            }
        }
        return null;
    }

    private void initProperties(@NonNull final Context context) {
        // A null result means the theme lacks the attribute, so the default id is kept.
        final Integer textColorResIdFromTheme = ContextExtsKt.getResIdFromTheme(context, R.attr.legacyDisclaimerTextColor);
        if (textColorResIdFromTheme != null) {
            textColorResId = textColorResIdFromTheme;
        }

        final Integer linkColorResIdFromTheme = ContextExtsKt.getResIdFromTheme(context, R.attr.legacyDisclaimerLinkColor);
        if (linkColorResIdFromTheme != null) {
            linkColorResId = linkColorResIdFromTheme;
        }
    }

    public interface OnUrlClickedListener {
        void onClick(String url, String title);
    }

    private static class URLSpanNoUnderline extends URLSpan {

        private final int mLinkColor;

        URLSpanNoUnderline(final String url, final int linkColor) {
            super(url);
            mLinkColor = linkColor;
        }

        @Override
        public void updateDrawState(final TextPaint ds) {
            // super first applies the paint's standard link colour and underline; the two lines
            // after it must follow, or they would be overwritten.
            super.updateDrawState(ds);
            ds.setColor(mLinkColor);
            ds.setUnderlineText(false);
        }
    }
}
