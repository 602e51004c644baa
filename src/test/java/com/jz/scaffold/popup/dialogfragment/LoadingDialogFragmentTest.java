/*
 * Shows the loading dialog fragment on a bare activity and checks the dialog: it is showing, has
 * no title bar, is square at the scaffold_loading_dialog_size dimension, and holds the loading
 * image drawable.
 */
package com.jz.scaffold.popup.dialogfragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.view.Window;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

import com.jz.scaffold.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LoadingDialogFragmentTest {

    @Test
    public void showsAnUntitledSquareDialogWithTheLoadingImage() {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        LoadingDialogFragment fragment = new LoadingDialogFragment();
        fragment.show(activity.getSupportFragmentManager(), "loading");
        // show only commits a fragment transaction, so the main looper's pending work is run
        // first; before that the dialog need not exist yet.
        shadowOf(Looper.getMainLooper()).idle();

        Dialog dialog = fragment.getDialog();
        assertTrue(dialog.isShowing());
        Window window = dialog.getWindow();
        assertTrue(window.hasFeature(Window.FEATURE_NO_TITLE));
        int size = activity.getResources().getDimensionPixelSize(R.dimen.scaffold_loading_dialog_size);
        assertEquals(size, window.getAttributes().width);
        assertEquals(size, window.getAttributes().height);
        ImageView image = dialog.findViewById(R.id.iv_loading_image);
        // getCreatedFromResId gives the resource the drawable was loaded from, as Robolectric
        // records it.
        assertEquals(R.drawable.scaffold_anim_loading2, shadowOf(image.getDrawable()).getCreatedFromResId());
    }
}
