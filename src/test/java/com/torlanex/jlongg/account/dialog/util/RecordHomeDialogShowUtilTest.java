/*
 * Exercises the record home's dialog queue singleton through a listener that acts like the home:
 * it records each offered entry as parentType/childType, marks the queue busy and takes that type
 * off the queue. One test checks the order by type and the immediate-show path while the queue is
 * busy. The other ties the release of the busy state to the host lifecycle, to fragment visibility
 * and to clearing.
 */
package com.torlanex.jlongg.account.dialog.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.PowerManager;

import androidx.appcompat.app.AppCompatActivity;

import com.jz.common.utils.dialogqueue.QueueData;
import com.torlanex.workimpl.util.worklist.FindWorkDialogQueueUtil;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import kotlin.Unit;

@RunWith(RobolectricTestRunner.class)
public class RecordHomeDialogShowUtilTest {

    private final RecordHomeDialogShowUtil queue = RecordHomeDialogShowUtil.getInstance();
    private final List<String> offered = new ArrayList<>();

    @Before
    public void setUp() {
        // The queue is a process-wide singleton, so before each test it is emptied and set visible
        // to drop what earlier tests left behind.
        queue.clearQueue();
        queue.onHiddenChanged(false);
        // Shows like the record home does: marks the queue busy and takes the entry off it.
        queue.addOnShowDialogListener(data -> {
            offered.add(data.getParentType() + "/" + data.getChildType());
            queue.setIsStartShowingDialog(true);
            queue.dequeueDialog(data.getParentType());
            return Unit.INSTANCE;
        });
    }

    @Test
    public void offersOneEntryPerTypeInPriorityOrderOneAtATime() {
        // Busy from the start, so the four enqueued entries wait and nothing is offered.
        queue.setIsStartShowingDialog(true);
        queue.enqueueDialogAndShow(new QueueData(6, 0, null));
        queue.enqueueDialogAndShow(new QueueData(2, 1, null));
        queue.enqueueDialogAndShow(new QueueData(2, 2, null));
        queue.enqueueDialogAndShow(new QueueData(5, 0, null));
        assertEquals(Arrays.asList(), offered);

        // Type 2 comes first as the lowest queued type. Taking type 2 off the queue also drops
        // 2/2, so 2/2 is never offered.
        queue.continueStartDialogQueue();
        // Although queued last, 1/1 is offered next, ahead of 5/0 and 6/0.
        queue.enqueueDialogImmediateShow(new QueueData(1, 1, null));
        queue.continueStartDialogQueue();
        queue.continueStartDialogQueue();
        queue.continueStartDialogQueue();
        assertEquals(Arrays.asList("2/1", "1/1", "5/0", "6/0"), offered);
    }

    @Test
    public void heldWhileShowingAndReleasedByStopHideAndClear() {
        ActivityController<AppCompatActivity> page = Robolectric.buildActivity(AppCompatActivity.class).setup();
        Dialog findWorkDialog = new Dialog(page.get());
        findWorkDialog.show();
        FindWorkDialogQueueUtil.getInstance().setShowingDialog(findWorkDialog);
        queue.enqueueDialogAndShow(new QueueData(1, 2, null));
        queue.enqueueDialogAndShow(new QueueData(6, 0, null));
        queue.enqueueDialogAndShow(new QueueData(5, 0, null));
        queue.enqueueDialogAndShow(new QueueData(2, 0, null));
        // Once the queue observes the resumed activity, only 1/2 has been offered and the
        // find-work dialog is dismissed; the busy flag set by the listener keeps the other three
        // waiting.
        page.get().getLifecycle().addObserver(queue);
        assertEquals(Arrays.asList("1/2"), offered);
        assertFalse(findWorkDialog.isShowing());

        // A stop with the screen on and a hide followed by a show each release the queue once,
        // letting 2/0 and then 5/0 through in type order.
        page.pause().stop().start().resume();
        queue.onHiddenChanged(true);
        queue.onHiddenChanged(false);
        assertEquals(Arrays.asList("1/2", "2/0", "5/0"), offered);

        // A stop from the screen turning off keeps the queue held.
        PowerManager power = RuntimeEnvironment.getApplication().getSystemService(PowerManager.class);
        // With the screen off the stop no longer releases the queue; clearing it then removes 6/0,
        // so nothing more is offered.
        shadowOf(power).setIsInteractive(false);
        page.pause().stop().start().resume();
        queue.clearQueue();
        queue.continueStartDialogQueue();
        assertEquals(Arrays.asList("1/2", "2/0", "5/0"), offered);
    }
}
