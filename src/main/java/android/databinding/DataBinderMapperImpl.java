/*
 * Maps layout resource ids to binding class names and root-view tags to layout ids, filling both
 * tables once in the static block through add. getDataBinder looks up the class name for a layout
 * id and calls that class's static bind(View, DataBindingComponent) by reflection. getLayoutId
 * turns a root view's tag back into the layout id. convertBrIdToString turns a binding variable id
 * into its name by its position in an array. The tables are static and are written only during
 * class initialization.
 */
package android.databinding;

import android.util.SparseArray;
import android.view.View;

import com.gentech.betterme.R;

import java.lang.reflect.InvocationTargetException;
import java.util.HashMap;

/**
 * DataBindingUtil's layout to binding table. Each layout's binding class is named here and bound through
 * its static bind(View, DataBindingComponent).
 */
public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * Keyed by layout resource id, with the fully qualified binding class name as the value;
     * SparseArray keeps the int keys unboxed, and get gives null for an id that was never added.
     */
    private static final SparseArray<String> BINDINGS = new SparseArray<>();
    /**
     * Keyed by the tag a layout's root view carries, "layout/<resource name>_0"; for example
     * activity_main is stored under "layout/activity_main_0".
     */
    private static final HashMap<String, Integer> LAYOUT_IDS = new HashMap<>();
    /**
     * Position i holds the name for variable id i, so the order of this array must follow the ids;
     * id 0 is "_all".
     */
    private static final String[] BR_NAMES = {"_all", "bookmakred", "comment", "presenter", "post"};

    static {
        add(R.layout.activity_force_update, "activity_force_update", "ActivityForceUpdateBinding");
        add(R.layout.activity_main, "activity_main", "ActivityMainBinding");
        add(R.layout.activity_onboarding, "activity_onboarding", "ActivityOnboardingBinding");
        add(R.layout.dialog_about, "dialog_about", "DialogAboutBinding");
        add(R.layout.dialog_feedback, "dialog_feedback", "DialogFeedbackBinding");
        add(R.layout.dialog_feedback_like, "dialog_feedback_like", "DialogFeedbackLikeBinding");
        add(R.layout.dialog_feedback_response, "dialog_feedback_response", "DialogFeedbackResponseBinding");
        add(R.layout.dialog_login, "dialog_login", "DialogLoginBinding");
        add(R.layout.dialog_settings_notification, "dialog_settings_notification", "DialogSettingsNotificationBinding");
        // The tag key is built from the resource name as it is spelled here, independent of the
        // class name.
        add(R.layout.fragment_bookmaks, "fragment_bookmaks", "FragmentBookmarksBinding");
        // Class names here are not derived from layout names, which is why add takes the class
        // name explicitly instead of computing it.
        add(R.layout.fragment_bording_01, "fragment_bording_01", "BordingPageOneBinding");
        add(R.layout.fragment_bording_02, "fragment_bording_02", "BordingPageTwoBinding");
        add(R.layout.fragment_bording_03, "fragment_bording_03", "BordingPageThreeBinding");
        add(R.layout.fragment_bording_04, "fragment_bording_04", "BordingPageFourBinding");
        add(R.layout.fragment_bording_05, "fragment_bording_05", "BordingPageFiveBinding");
        add(R.layout.fragment_bording_06, "fragment_bording_06", "BordingPageSixBinding");
        add(R.layout.fragment_comments, "fragment_comments", "CommentsBinding");
        add(R.layout.fragment_content, "fragment_content", "ContentBinding");
        add(R.layout.fragment_debug_console_main, "fragment_debug_console_main", "FragmentDebugConsoleMainBinding");
        add(R.layout.fragment_feed, "fragment_feed", "FragmentFeedBinding");
        add(R.layout.fragment_gallery, "fragment_gallery", "FragmentGalleryBinding");
        add(R.layout.fragment_item_feed_gallery, "fragment_item_feed_gallery", "FragmentItemFeedGalleryBinding");
        add(R.layout.fragment_item_full_gallery, "fragment_item_full_gallery", "FragmentItemFullGalleryBinding");
        add(R.layout.fragment_navigation, "fragment_navigation", "FragmentNavigationBinding");
        add(R.layout.fragment_settings, "fragment_settings", "FragmentSettingsBinding");
        add(R.layout.holder_comment_item, "holder_comment_item", "HolderCommentItemBinding");
        add(R.layout.holder_comment_parent, "holder_comment_parent", "HolderCommentParentBinding");
        add(R.layout.holder_feed_post, "holder_feed_post", "HolderFeedPostBinding");
        add(R.layout.holder_feed_youtube, "holder_feed_youtube", "HolderFeedYoutubeBinding");
        add(R.layout.holder_progress_bar, "holder_progress_bar", "HolderProgressBarBinding");
        add(R.layout.item_comment_toolbar, "item_comment_toolbar", "ItemCommentToolbarBinding");
        add(R.layout.item_compact_after_update_main, "item_compact_after_update_main", "ItemCompactAfterUpdateMainBinding");
        add(R.layout.item_compact_after_update_rate, "item_compact_after_update_rate", "ItemCompactAfterUpdateRateBinding");
        add(R.layout.item_compact_invite_friends, "item_compact_invite_friends", "ItemCompactInviteFriendsBinding");
        add(R.layout.item_compact_rate_our_app, "item_compact_rate_our_app", "ItemCompactRateOurAppBinding");
        add(R.layout.item_compact_rate_our_app_negative, "item_compact_rate_our_app_negative", "ItemCompactRateOurAppNegativeBinding");
        add(R.layout.item_compact_rate_our_app_positive, "item_compact_rate_our_app_positive", "ItemCompactRateOurAppPositiveBinding");
        add(R.layout.item_cpa_button, "item_cpa_button", "ItemCpaButtonBinding");
        add(R.layout.item_spinner_content, "item_spinner_content", "ItemSpinnerContentBinding");
        add(R.layout.item_spinner_dropdown_item, "item_spinner_dropdown_item", "ItemSpinnerDropdownItemBinding");
        add(R.layout.item_spinner_meal_plan, "item_spinner_meal_plan", "ItemSpinnerMealPlanBinding");
        add(R.layout.item_toolbar, "item_toolbar", "ItemToolbarBinding");
        add(R.layout.layout_empty_bookmarks, "layout_empty_bookmarks", "LayoutEmptyBookmarksBinding");
        add(R.layout.layout_empty_comments, "layout_empty_comments", "LayoutEmptyCommentsBinding");
        add(R.layout.layout_gallery, "layout_gallery", "LayoutGalleryBinding");
        add(R.layout.layout_image_description, "layout_image_description", "LayoutImageDescriptionBinding");
        add(R.layout.layout_next_gallery, "layout_next_gallery", "LayoutNextGalleryBinding");
        add(R.layout.layout_open_story_btn, "layout_open_story_btn", "LayoutOpenStoryBtnBinding");
        add(R.layout.layout_post_content, "layout_post_content", "LayoutPostContentBinding");
        add(R.layout.layout_post_title_bottom, "layout_post_title_bottom", "LayoutPostTitleBottomBinding");
        add(R.layout.layout_title, "layout_title", "LayoutTitleBinding");
        add(R.layout.view_gallery_guide, "view_gallery_guide", "ViewGalleryGuideBinding");
    }

    /**
     * Writes both tables in one step. For example, add(R.layout.dialog_login, "dialog_login",
     * "DialogLoginBinding") stores "news.briefly.databinding.DialogLoginBinding" under the id, and
     * the id under "layout/dialog_login_0". A second add with the same id or layout name
     * overwrites the earlier entry.
     */
    private static void add(int layoutId, String layout, String binding) {
        BINDINGS.put(layoutId, "news.briefly.databinding." + binding);
        LAYOUT_IDS.put("layout/" + layout + "_0", layoutId);
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        // An unknown layout id gives null instead of an exception.
        String binding = BINDINGS.get(layoutId);
        if (binding == null) {
            return null;
        }
        try {
            // The class is loaded by name on each call and must have a public static bind(View,
            // DataBindingComponent); the receiver is null because the method is static.
            return (ViewDataBinding) Class.forName(binding)
                    .getMethod("bind", View.class, DataBindingComponent.class).invoke(null, view, bindingComponent);
        } catch (InvocationTargetException e) {
            // Unwraps whatever bind threw, so runtime exceptions reach the caller as if bind had
            // been called directly; any other cause is wrapped in IllegalStateException.
            throw e.getCause() instanceof RuntimeException ? (RuntimeException) e.getCause() : new IllegalStateException(e.getCause());
        } catch (ReflectiveOperationException e) {
            // InvocationTargetException is itself a ReflectiveOperationException, so it has to be
            // caught above this clause. A missing class, a missing method or denied access ends
            // here, with the class name as the message.
            throw new IllegalStateException(binding, e);
        }
    }

    /**
     * Every layout id gives null here, the same result as an unknown id in the single-view
     * overload.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
        // no layout has a <merge> root
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        // A null tag skips the lookup. For example, "layout/activity_main_0" gives
        // R.layout.activity_main, and an unregistered tag gives 0.
        Integer layoutId = tag == null ? null : LAYOUT_IDS.get(tag);
        return layoutId == null ? 0 : layoutId;
    }

    @Override
    public String convertBrIdToString(int id) {
        // Ids outside the array give null: id 4 gives "post", while id 5 or -1 gives null.
        return id >= 0 && id < BR_NAMES.length ? BR_NAMES[id] : null;
    }
}
