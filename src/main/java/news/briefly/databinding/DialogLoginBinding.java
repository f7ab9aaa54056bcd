/*
 * Exposes the login dialog's three buttons, email input, title and footer, and sets their fonts
 * through the binding cycle. mapBindings fills seven slots from the layout's tags. The constructor
 * casts them, clears each tag, sets the root tag and calls invalidateAll(). On the next
 * executeBindings() the single dirty bit is taken and cleared. The three buttons and the title
 * then get the medium font string and the email input and footer the regular one, each passed to
 * FontBindingAdapter.setFont.
 */
package news.briefly.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.gentech.betterme.R;

import news.briefly.presentationlayer.binding.adapter.FontBindingAdapter;

public class DialogLoginBinding extends android.databinding.ViewDataBinding {

    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;

    public final Button loginButton;
    public final Button registerButton;
    public final Button forgotPasswordButton;
    public final EditText emailInput;
    public final TextView footerText;
    private final LinearLayout rootLayout;
    private final TextView titleText;
    /**
     * All bits are set until the constructor's invalidateAll() overwrites the value with 0x1.
     */
    private long mDirtyFlags = -1;

    public DialogLoginBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Slot order is 0 root, 1 title, 2 email, 3 forgot password, 4 footer, 5 login and 6
        // register, so a size of 7 covers indexes 0 to 6.
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.loginButton = (Button) bindings[5];
        this.loginButton.setTag(null);
        this.registerButton = (Button) bindings[6];
        this.registerButton.setTag(null);
        this.forgotPasswordButton = (Button) bindings[3];
        this.forgotPasswordButton.setTag(null);
        this.emailInput = (EditText) bindings[2];
        this.emailInput.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleText = (TextView) bindings[1];
        this.titleText.setTag(null);
        this.footerText = (TextView) bindings[4];
        this.footerText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
            // The only bit. The constructor sets it so the fonts are applied on the first
            // executeBindings().
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reads under the same lock as the writers, so a bit set on another thread is seen
            // here.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields are registered, so there is nothing to report as changed.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Example: a snapshot of 0x1 sets all six fonts; a snapshot of 0 sets none.
        if ((dirtyFlags & 0x1L) != 0) {
            FontBindingAdapter.setFont(this.loginButton, this.loginButton.getResources().getString(R.string.font_roboto_medium));
            FontBindingAdapter.setFont(this.registerButton, this.registerButton.getResources().getString(R.string.font_roboto_medium));
            FontBindingAdapter.setFont(this.forgotPasswordButton, this.forgotPasswordButton.getResources().getString(R.string.font_roboto_medium));
            FontBindingAdapter.setFont(this.emailInput, this.emailInput.getResources().getString(R.string.font_roboto_regular));
            FontBindingAdapter.setFont(this.titleText, this.titleText.getResources().getString(R.string.font_roboto_medium));
            FontBindingAdapter.setFont(this.footerText, this.footerText.getResources().getString(R.string.font_roboto_regular));
        }
    }
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    public static DialogLoginBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        // An exact tag match is required; a null or any other tag throws RuntimeException.
        if (!"layout/dialog_login_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new DialogLoginBinding(bindingComponent, view);
    }
}
