/*
 * Binds the settings screen in two groups. Ten views with ids, in slots 13 to 22, become fields
 * the fragment can use, such as the rows, the quick-read switch and the terms text. Twelve text
 * views without ids, in slots 1 to 12, are located by mapBindings so that executeBindings can set
 * their typefaces. Setting fonts is the only work executeBindings does, and it runs when bit 0x1
 * is set. invalidateAll sets that bit, and the constructor calls invalidateAll, so fonts are
 * applied on the first rebind. Medium weight goes to the account title, the account value, the
 * primary button and the text-size value; regular weight goes to the other eight.
 */
package news.briefly.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.SwitchCompat;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.gentech.betterme.R;

import news.briefly.presentationlayer.base.view.BaseFragment;

public class FragmentSettingsBinding extends ViewDataBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * The entries from ids start at 13 because slots 1 to 12 are already taken by the font-styled
     * views that mapBindings finds without ids.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.ll_disable_ads_container, 13);
        sViewsWithIds.put(R.id.llLogin, 14);
        sViewsWithIds.put(R.id.llNotifications, 15);
        sViewsWithIds.put(R.id.llQuickread, 16);
        sViewsWithIds.put(R.id.switchQuickRead, 17);
        sViewsWithIds.put(R.id.llTextSize, 18);
        sViewsWithIds.put(R.id.llFeedback, 19);
        sViewsWithIds.put(R.id.llInvite, 20);
        sViewsWithIds.put(R.id.llAbout, 21);
        sViewsWithIds.put(R.id.btnTerms, 22);
    }
    /**
     * Starting with every bit set includes 0x1, so the font step counts as pending from
     * construction.
     */
    private long mDirtyFlags = -1L;
    // views
    public final LinearLayout aboutLayout;
    private final TextView accountTitleText;
    private final TextView accountValueText;
    private final TextView aboutTitleText;
    private final TextView descriptionText;
    public final LinearLayout disableAdsContainer;
    public final LinearLayout feedbackLayout;
    public final TextView footerTextOne;
    public final TextView footerTextTwo;
    private final TextView headerText;
    public final LinearLayout inviteLayout;
    public final LinearLayout loginLayout;
    public final LinearLayout notificationsLayout;
    private final TextView notificationsTitleText;
    private final TextView notificationsValueText;
    public final Button primaryButton;
    public final LinearLayout quickReadLayout;
    public final SwitchCompat quickReadSwitch;
    private final NestedScrollView mboundView0;
    private final TextView subtitleText;
    public final LinearLayout textSizeLayout;
    public final TextView termsText;
    private final TextView textSizeValueText;

    public FragmentSettingsBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // 23 slots: the root at 0, the font-styled views at 1 to 12, and the views with ids at 13
        // to 22.
        final Object[] bindings = mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds);
        this.aboutLayout = (LinearLayout) bindings[21];
        this.accountTitleText = (TextView) bindings[2];
        // Each view from slots 1 to 12 has the marker tag that mapBindings used to find it
        // cleared. The views with ids keep their tags.
        this.accountTitleText.setTag(null);
        this.accountValueText = (TextView) bindings[5];
        this.accountValueText.setTag(null);
        this.aboutTitleText = (TextView) bindings[9];
        this.aboutTitleText.setTag(null);
        this.descriptionText = (TextView) bindings[12];
        this.descriptionText.setTag(null);
        this.disableAdsContainer = (LinearLayout) bindings[13];
        this.feedbackLayout = (LinearLayout) bindings[19];
        this.footerTextOne = (TextView) bindings[3];
        this.footerTextOne.setTag(null);
        this.footerTextTwo = (TextView) bindings[4];
        this.footerTextTwo.setTag(null);
        this.headerText = (TextView) bindings[10];
        this.headerText.setTag(null);
        this.inviteLayout = (LinearLayout) bindings[20];
        this.loginLayout = (LinearLayout) bindings[14];
        this.notificationsLayout = (LinearLayout) bindings[15];
        this.notificationsTitleText = (TextView) bindings[6];
        this.notificationsTitleText.setTag(null);
        this.notificationsValueText = (TextView) bindings[7];
        this.notificationsValueText.setTag(null);
        this.primaryButton = (Button) bindings[1];
        this.primaryButton.setTag(null);
        this.quickReadLayout = (LinearLayout) bindings[16];
        this.quickReadSwitch = (SwitchCompat) bindings[17];
        this.mboundView0 = (NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.subtitleText = (TextView) bindings[11];
        this.subtitleText.setTag(null);
        this.textSizeLayout = (LinearLayout) bindings[18];
        this.termsText = (TextView) bindings[22];
        this.textSizeValueText = (TextView) bindings[8];
        this.textSizeValueText.setTag(null);
        setRootTag(root);
        // Sets 0x1, so the first executeBindings applies every font.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only bit that executeBindings tests.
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Taking the flags and clearing them happen under one lock, so a concurrent
            // invalidateAll either lands in this snapshot or leaves 0x1 set for the next pass.
            mDirtyFlags = 0;
        }
        // Only the initial -1 and invalidateAll make these flags non-zero, and both include 0x1.
        // This test therefore passes on the first rebind and after each full invalidation.
        if ((dirtyFlags & 0x1L) != 0) {
            // Each font name is read from string resources through the view's own Resources and
            // then handed to BaseFragment.setFont. The view is the first argument and the name the
            // second.
            BaseFragment.setFont(this.accountTitleText, this.accountTitleText.getResources().getString(R.string.font_roboto_medium));
            BaseFragment.setFont(this.accountValueText, this.accountValueText.getResources().getString(R.string.font_roboto_medium));
            BaseFragment.setFont(this.aboutTitleText, this.aboutTitleText.getResources().getString(R.string.font_roboto_regular));
            BaseFragment.setFont(this.descriptionText, this.descriptionText.getResources().getString(R.string.font_roboto_regular));
            BaseFragment.setFont(this.footerTextOne, this.footerTextOne.getResources().getString(R.string.font_roboto_regular));
            BaseFragment.setFont(this.footerTextTwo, this.footerTextTwo.getResources().getString(R.string.font_roboto_regular));
            BaseFragment.setFont(this.headerText, this.headerText.getResources().getString(R.string.font_roboto_regular));
            BaseFragment.setFont(this.notificationsTitleText, this.notificationsTitleText.getResources().getString(R.string.font_roboto_regular));
            BaseFragment.setFont(this.notificationsValueText, this.notificationsValueText.getResources().getString(R.string.font_roboto_regular));
            // primaryButton is a Button, which extends TextView, and it goes through the same
            // setFont call with the medium font.
            BaseFragment.setFont(this.primaryButton, this.primaryButton.getResources().getString(R.string.font_roboto_medium));
            BaseFragment.setFont(this.subtitleText, this.subtitleText.getResources().getString(R.string.font_roboto_regular));
            BaseFragment.setFont(this.textSizeValueText, this.textSizeValueText.getResources().getString(R.string.font_roboto_medium));
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    public static FragmentSettingsBinding bind(View view, DataBindingComponent bindingComponent) {

        // Accepts only layout/fragment_settings_0. A null or different tag throws before any slot
        // is cast.
        if (!"layout/fragment_settings_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return  new FragmentSettingsBinding(bindingComponent, view);
    }}
