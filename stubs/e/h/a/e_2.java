package e.h.a;

// Stand-in for ReadMoreOption (renamed, not served): b(view, text) shows the text cut to b lines
// (c 1) or b characters (c 2) with a "more" label that expands it and a "less" label that cuts it.

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.transition.TransitionManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

public class e_2 {
    private final a_2 options;

    public e_2(a_2 options, Object unused) {
        this.options = options;
    }

    public void b(final TextView view, final CharSequence text) {
        view.setText(text);
        view.setMovementMethod(LinkMovementMethod.getInstance());
        view.post(new Runnable() {
            public void run() {
                int end = options.c == 1
                        ? (view.getLineCount() > options.b ? view.getLayout().getLineEnd(options.b - 1) : -1)
                        : (text.length() > options.b ? options.b : -1);
                if (end < 0) return;
                // Room for "... " and the label at the end of the last line shown.
                end = Math.max(0, end - options.d.length() - 4);
                view.setText(label(new SpannableStringBuilder(text, 0, end).append("... "), options.d, options.f, new Runnable() {
                    public void run() {
                        if (options.i) TransitionManager.beginDelayedTransition((ViewGroup) view.getParent());
                        view.setText(label(new SpannableStringBuilder(text).append(" "), options.e, options.g, new Runnable() {
                            public void run() {
                                b(view, text);
                            }
                        }));
                    }
                }));
            }
        });
    }

    private static SpannableStringBuilder label(SpannableStringBuilder text, String label, final int color, final Runnable onClick) {
        int start = text.length();
        text.append(label);
        text.setSpan(new ClickableSpan() {
            public void onClick(View widget) {
                onClick.run();
            }

            public void updateDrawState(TextPaint paint) {
                paint.setColor(color);
            }
        }, start, text.length(), 0);
        return text;
    }

    /** ReadMoreOption.Builder (renamed): b length, c 1 lines / 2 characters, d/e labels, f/g their colours, i animate. */
    public static class a_2 {
        public int b;
        public int c;
        public String d;
        public String e;
        public int f;
        public int g;
        public boolean i;

        public a_2(Context context) {
        }
    }
}
