/*
 * Describes where the payment web view appears: inside a caller-supplied ViewGroup, or in a
 * full-screen dialog built from an Activity. Both public constructors go through the private one,
 * so a resource provider is always present. The expected order is showDialog, then showView to
 * attach the view, then displayView to take it down again. Each of the last two chooses the dialog
 * branch when a dialog exists and the ViewGroup branch otherwise.
 */
package ch.datatrans.payment;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.view.ViewGroup;
import android.view.Window;
import android.webkit.WebView;

public class DisplayContext {
    private Activity activity;
    private Context context;
    private Dialog dialog;
    private IResourceProvider resourceProvider;
    private ViewGroup viewGroup;

    IResourceProvider getResourceProvider() {
        return this.resourceProvider;
    }

    /**
     * The context is taken from the view group, so no separate context is needed in this mode.
     */
    public DisplayContext(IResourceProvider resourceProvider, ViewGroup viewGroup) {
        this(resourceProvider);
        if(viewGroup == null) {
            throw new IllegalArgumentException(strings[0]);
        } else {
            this.viewGroup = viewGroup;
            context = viewGroup.getContext();
        }
    }

    /**
     * A null callback is rejected even when a view group is set, but in that mode no dialog is
     * created and showView falls back to the group. The title feature is requested right after
     * construction because Android only accepts window features before content is set, which
     * showView does later.
     */
    void showDialog(DialogCallback dialogCallback) {
        if(dialogCallback == null) {
            throw new IllegalArgumentException(strings[3]);
        } else {
            if(viewGroup == null) {
                this.dialog = new DisplayDialog(this, activity, android.R.style.Theme, dialogCallback);
                this.dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            }

        }
    }

    /**
     * An activity set with setCurrentActivity wins. Otherwise the context is cached as the
     * activity if it is one, and if neither applies the call throws IllegalStateException.
     */
    Activity getActivity() {
        if(activity == null && context instanceof Activity) {
            activity = (Activity) context;
        }

        if(activity == null) {
            throw new IllegalStateException(strings[1]);
        } else {
            return activity;
        }
    }

    /**
     * Shared by both public constructors, so the provider check runs before the view-group or
     * context check.
     */
    private DisplayContext(IResourceProvider resourceProvider) {
        if(resourceProvider == null) {
            throw new IllegalArgumentException(strings[4]);
        } else {
            this.resourceProvider = resourceProvider;
        }
    }

    /**
     * Without a dialog this adds to viewGroup, so in the Context-only mode showDialog has to run
     * first.
     */
    void showView(WebView webView) {
        if(dialog != null) {
            dialog.setContentView(webView);
            dialog.show();
        } else {
            viewGroup.addView(webView);
        }

    }

    public DisplayContext(IResourceProvider resourceProvider, Context context) {
        this(resourceProvider);
        if(context == null) {
            throw new IllegalArgumentException(strings[2]);
        } else {
            this.context = context;
        }
    }

    /**
     * Reverses showView: it closes the dialog if one exists, otherwise it detaches the web view
     * from the group through ViewUtils.
     */
    void displayView(WebView webView) {
        if(dialog != null) {
            ViewUtils.closeDialog(this.dialog);
        } else {
            ViewUtils.releaseView(webView, viewGroup);
        }
    }

    Context getContext() {
        return context;
    }

    /**
     * Passing null clears the override, and getActivity then falls back to the context.
     */
    public void setCurrentActivity(Activity activity) {
        this.activity = activity;
    }

    private static final String[] strings;

    // Decodes the obfuscated string table: each char is XORed with a key picked by its position.
    static {
        // Five messages, filled at indices 0 to 4 in turn. The key depends on the character index
        // modulo 5.
        String[] string = new String[5];
        String decString = "";
        int e = -1;
        int stringKey = 0;
        decode:
        while(true) {
            char[] chars = decString.toCharArray();
            int i = 0;
            while(i < chars.length) {
                int k;
                switch(i % 5) {
                    case 0:
                        k = 8;
                        break;
                    case 1:
                        k = 98;
                        break;
                    case 2:
                        k = 120;
                        break;
                    case 3:
                        k = 36;
                        break;
                    default:
                        k = 71;
                        break;
                }
                chars[i] = (char) (chars[i] ^ k);
                i++;
            }
            decString = (new String(chars)).intern();
            switch(e) {
                case -1: {
                    string[stringKey] = decString;
                    decString = "";
                    e = 0;
                    stringKey = 1;
                    break;
                }
                case 0: {
                    string[stringKey] = decString;
                    decString = "";
                    e = 1;
                    stringKey = 2;
                    break;
                }
                case 1: {
                    string[stringKey] = decString;
                    decString = "";
                    e = 2;
                    stringKey = 3;
                    break;
                }
                case 2: {
                    string[stringKey] = decString;
                    decString = "";
                    e = 3;
                    stringKey = 4;
                    break;
                }
                default: {
                    string[stringKey] = decString;
                    break decode;
                }
            }
        }
        strings = string;
    }

}
