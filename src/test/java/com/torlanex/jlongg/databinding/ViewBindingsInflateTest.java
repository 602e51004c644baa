/*
 * A Robolectric test that inflates each listed ViewBinding class through its static inflate
 * method, called by reflection, and checks that every public view field is set and lies in that
 * binding's own tree. Layouts in NORMAL inflate with their own root; layouts in MERGE need a
 * parent, so they inflate into a new FrameLayout, which becomes their root. A final check shows
 * that bind on a view lacking the layout's ids throws a NullPointerException naming the id.
 */
package com.torlanex.jlongg.databinding;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewbinding.ViewBinding;

import com.jz.userimpl.databinding.UserCellComonFuncOfMineBinding;
import com.jz.userimpl.databinding.UserDialogSignPointsBinding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Field;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ViewBindingsInflateTest {

    private static final List<Class<?>> NORMAL = Arrays.asList(ActivityAgreementBinding.class, ActivityWorkRecordInfoBinding.class,
            AppChatFootPublicityWatermarkViewBinding.class, AppItemFragmentRecordGridBinding.class, FragmentRecordWorkGdjjbBinding.class,
            FindWorkerPublishRecruitBinding.class, ItemCalendarMainNewBinding.class, ItemMyPublishRecruitBinding.class,
            ItemRecordAccountHeadBinding.class,
            LayoutJsbrageBinding.class, LayoutWelcomeBinding.class, UserCellComonFuncOfMineBinding.class,
            UserDialogSignPointsBinding.class);
    /**
     * A binding of a merge-rooted layout adds its views to the given parent and returns that
     * parent as its root.
     */
    private static final List<Class<?>> MERGE = Arrays.asList(MonthlyRecordWorkCalendarInfoViewLayoutBinding.class,
            MonthlyWorkBriefInfoView2Binding.class);

    @Test
    public void everyBindingInflatesItsLayoutAndBindsEachView() throws Exception {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        LayoutInflater inflater = activity.getLayoutInflater();
        for (Class<?> type : NORMAL) {
            // The receiver is null because inflate is static.
            assertAllBound((ViewBinding) type.getMethod("inflate", LayoutInflater.class).invoke(null, inflater));
        }
        for (Class<?> type : MERGE) {
            // Each binding gets a fresh parent, so its tree holds only its own views.
            FrameLayout parent = new FrameLayout(activity);
            ViewBinding binding = (ViewBinding) type.getMethod("inflate", LayoutInflater.class, ViewGroup.class)
                    .invoke(null, inflater, parent);
            assertSame(parent, binding.getRoot());
            assertAllBound(binding);
        }

        NullPointerException missing = assertThrows(NullPointerException.class,
                () -> ActivityAgreementBinding.bind(new LinearLayout(activity)));
        // The message ends with the resource name of the id that was not found.
        assertTrue(missing.getMessage(), missing.getMessage().endsWith(":id/rea_webfail"));
    }

    /** Every public view field (or included binding's root) is set and lies in the binding's own view tree. */
    private static void assertAllBound(ViewBinding binding) throws IllegalAccessException {
        View root = binding.getRoot();
        // getFields returns only public fields, which is where the generated bindings keep their
        // views and included bindings.
        for (Field field : binding.getClass().getFields()) {
            String name = binding.getClass().getSimpleName() + "." + field.getName();
            Object value = field.get(binding);
            // An included layout's binding is checked through its root; any other field is taken
            // as a View.
            View view = value instanceof ViewBinding ? ((ViewBinding) value).getRoot() : (View) value;
            assertNotNull(name, view);
            // The walk climbs until it reaches the root or a parent that is not a View, so a view
            // outside the tree ends at its own top and fails the assertSame below.
            while (view != root && view.getParent() instanceof View) {
                view = (View) view.getParent();
            }
            assertSame(name, root, view);
        }
    }
}
