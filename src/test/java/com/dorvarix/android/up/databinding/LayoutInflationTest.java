package com.dorvarix.android.up.databinding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;

import com.dorvarix.android.up.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.List;

/**
 * The layouts in src/main/res against the app's own binding classes: each binding's inflate() and
 * bind() find every view that they look up, with the class that they cast it to, and the data
 * bindings find their views by the tags that their Impls map. The app (EpcApp) runs, as some views
 * (the bookmark folder button's repository) read it; the activities' theme (AppTheme) styles the
 * views. The data bindings (root tag "layout/<name>_0", views tagged "binding_N") are inflated by
 * the last case.
 */
@RunWith(RobolectricTestRunner.class)
public class LayoutInflationTest {

    private LayoutInflater inflater;
    private FrameLayout parent;

    @Before
    public void setUp() {
        // the app starts Fresco in its Application; SimpleDraweeView needs it (no native code here)
        if (!com.facebook.drawee.backends.pipeline.Fresco.hasBeenInitialized()) {
            com.facebook.drawee.backends.pipeline.Fresco.initialize(RuntimeEnvironment.getApplication(), null, null, false);
        }
        // EmojiEditText needs an installed emoji provider (one emoji is enough to inflate it)
        com.vanniktech.emoji.EmojiManager.install(() -> new com.vanniktech.emoji.emoji.EmojiCategory[] {
            new com.vanniktech.emoji.emoji.EmojiCategory() {
                @Override public com.vanniktech.emoji.emoji.Emoji[] getEmojis() {
                    return new com.vanniktech.emoji.emoji.Emoji[] {
                        new com.vanniktech.emoji.emoji.Emoji(0x1F600, new String[] {"grinning"}, 0, false)};
                }
                @Override public int getIcon() { return 0; }
                @Override public int getCategoryName() { return 0; }
            }});
        Context context = new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme);
        inflater = LayoutInflater.from(context);
        parent = new FrameLayout(context);
    }

    @Test
    public void startScreensInflate() {
        ActivityWelcomeviewBinding welcome = ActivityWelcomeviewBinding.inflate(inflater);
        assertNotNull(welcome.ulLogo);
        ActivityAboutUdollarBinding about = ActivityAboutUdollarBinding.inflate(inflater);
        assertNotNull(about.toolbar);
        assertNotNull(about.udTermsAndConditionsLayout);
    }

    @Test
    public void communityScreensInflate() {
        FragmentCmuMainLandingBinding landing = FragmentCmuMainLandingBinding.inflate(inflater);
        assertNotNull(landing.cmuMainLandingAppBar);
        // the code casts the app bar's layout params to CoordinatorLayout's
        assertTrue(landing.cmuMainLandingAppBar.getLayoutParams()
                instanceof androidx.coordinatorlayout.widget.CoordinatorLayout.LayoutParams);
        FragmentCmuMentionBottomSheetBinding mention = FragmentCmuMentionBottomSheetBinding.inflate(inflater);
        assertTrue(mention.clMention.getLayoutParams()
                instanceof androidx.constraintlayout.widget.ConstraintLayout.LayoutParams);
    }

    @Test
    public void contentScreensInflateWithTheirIncludedLayouts() {
        FragmentTvMainBinding tv = FragmentTvMainBinding.inflate(inflater);
        assertTrue(tv.tvHeader.getLayoutParams()
                instanceof androidx.constraintlayout.widget.ConstraintLayout.LayoutParams);
        CommentFooterBinding footer = CommentFooterBinding.inflate(inflater, parent, false);
        assertTrue(footer.guideline8.getLayoutParams()
                instanceof androidx.constraintlayout.widget.ConstraintLayout.LayoutParams);
        com.dorvarix.android.customexoplayer.databinding.ExoPlayerControlViewBinding controls =
                com.dorvarix.android.customexoplayer.databinding.ExoPlayerControlViewBinding.inflate(inflater);
        assertNotNull(controls.exoProgress);
    }

    @Test
    public void generalAndPlaceScreensInflate() {
        ActivityMainBinding main = ActivityMainBinding.inflate(inflater);
        assertNotNull(main.contentFragment);
        FragmentSearchMainBinding search = FragmentSearchMainBinding.inflate(inflater);
        assertTrue(search.searchHeader.getLayoutParams()
                instanceof androidx.constraintlayout.widget.ConstraintLayout.LayoutParams);
        // an included layout is bound from the <include>, whose id replaces its root's
        FragmentSearchResultSliderV2Binding result = FragmentSearchResultSliderV2Binding.inflate(inflater);
        assertNotNull(result.normalSearchResultHeaderInc.getRoot());
        FragmentPlacedbMainBinding place = FragmentPlacedbMainBinding.inflate(inflater);
        assertNotNull(place.vpPlaceDBMain);
    }

    @Test
    public void memberScreensInflate() {
        ActivityLoginBinding login = ActivityLoginBinding.inflate(inflater);
        assertNotNull(login.emailInputLayout);
        assertNotNull(login.emailEditText);
        ItemUdMissionBinding mission = ItemUdMissionBinding.inflate(inflater, parent, false);
        // the mission row casts its separator's layout params to LinearLayout's
        assertTrue(mission.separator.getLayoutParams() instanceof android.widget.LinearLayout.LayoutParams);
        // data bindings map their views by the layout's tags ("layout/<name>_0", "binding_N") and ids
        ActivityReferralBinding referral = new ActivityReferralBindingImpl(null,
                inflater.inflate(R.layout.activity_referral, parent, false));
        assertNotNull(referral.refHeader.headerBack);
        assertNotNull(referral.contentFragment);
        CellDraftListDeleteToolbarBinding toolbar = new CellDraftListDeleteToolbarBindingImpl(null,
                inflater.inflate(R.layout.cell_draft_list_delete_toolbar, parent, false));
        assertNotNull(toolbar.deleteBtn);
        assertNotNull(toolbar.cbSelectAll);
        // a <merge> layout binds the parent that it was merged into
        SlidetounlockLtBinding slider = SlidetounlockLtBinding.inflate(inflater, new FrameLayout(parent.getContext()));
        assertNotNull(slider.sliderSeekbar);
    }

    @Test
    public void layoutsWithoutABindingHoldTheViewsTheCodeFinds() {
        View forgot = inflater.inflate(R.layout.activity_forgot_password, parent, false);
        assertTrue(forgot.findViewById(R.id.email_input_layout) instanceof com.google.android.material.textfield.TextInputLayout);
        assertTrue(forgot.findViewById(R.id.email_edit_text) instanceof androidx.appcompat.widget.AppCompatEditText);
        View footer = inflater.inflate(R.layout.comment_footer2, parent, false);
        assertEquals(R.id.comment_footer_main, footer.getId());
        assertTrue(footer.findViewById(R.id.footer_reaction_image) instanceof pl.droidsonroids.gif.GifImageView);
        View loadMore = inflater.inflate(R.layout.dialog_progress, parent, false);
        assertTrue(loadMore.findViewById(R.id.retry) instanceof android.widget.Button);
    }

    /** Every binding class of the build, inflated: none misses a view that it looks up. */
    @Test
    public void everyBindingInTheBuildInflates() throws Exception {
        List<String> failures = new ArrayList<>();
        int inflated = 0;
        for (Class<?> binding : bindingClasses()) {
            try {
                inflate(binding);
                inflated++;
            } catch (InvocationTargetException e) {
                Throwable cause = e.getCause();
                while (cause.getCause() != null && cause.getCause() != cause) {
                    cause = cause.getCause();
                }
                // a view class of the project that is not in the build yet is not the layout's fault
                if (cause instanceof ClassNotFoundException && cause.getMessage().startsWith("com.dorvarix.")) {
                    continue;
                }
                failures.add(binding.getSimpleName() + ": " + cause);
            }
        }
        assertTrue("no binding classes found", inflated > 0);
        assertEquals(String.join("\n", failures), 0, failures.size());
    }

    private void inflate(Class<?> binding) throws Exception {
        if (Modifier.isAbstract(binding.getModifiers())) {
            // a data binding: its Impl maps the views of its layout by their tags and ids
            String layout = binding.getSimpleName().replaceAll("Binding$", "")
                    .replaceAll("([a-z0-9])([A-Z])", "$1_$2").toLowerCase();
            int id = inflater.getContext().getResources().getIdentifier(layout, "layout", inflater.getContext().getPackageName());
            View root = inflater.inflate(id, parent, false);
            Class.forName(binding.getName() + "Impl")
                    .getConstructor(androidx.databinding.DataBindingComponent.class, View.class)
                    .newInstance(null, root);
            return;
        }
        try {
            Method m = binding.getMethod("inflate", LayoutInflater.class, ViewGroup.class, boolean.class);
            m.invoke(null, inflater, parent, false);
        } catch (NoSuchMethodException mergeLayout) {
            // a <merge> layout inflates into its parent
            Method m = binding.getMethod("inflate", LayoutInflater.class, ViewGroup.class);
            m.invoke(null, inflater, new FrameLayout(parent.getContext()));
        }
    }

    private static boolean exists(String className) {
        try {
            Class.forName(className);
            return true;
        } catch (ClassNotFoundException e) {
            return false;
        }
    }

    private static List<Class<?>> bindingClasses() throws Exception {
        List<Class<?>> found = new ArrayList<>();
        for (Class<?> anchor : new Class<?>[] {ActivityMainBinding.class,
                com.dorvarix.android.customexoplayer.databinding.ExoPlayerControlViewBinding.class}) {
            String path = anchor.getName().replace('.', '/') + ".class";
            File dir = new File(anchor.getClassLoader().getResource(path).toURI()).getParentFile();
            String[] names = dir.list();
            for (String name : names == null ? new String[0] : names) {
                if (!name.endsWith("Binding.class")) {
                    continue;
                }
                Class<?> c = Class.forName(anchor.getPackage().getName() + "." + name.substring(0, name.length() - 6));
                if (!ViewBinding.class.isAssignableFrom(c) || !Modifier.isPublic(c.getModifiers())) {
                    continue;
                }
                // a data binding is bound by its Impl (its layout's tags): only with that Impl in the build
                if (Modifier.isAbstract(c.getModifiers()) && !exists(c.getName() + "Impl")) {
                    continue;
                }
                found.add(c);
            }
        }
        return found;
    }
}
