package com.bravovo.bjb;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.os.Looper;
import android.widget.TextView;

import com.bravovo.bjb.module.mine.service.MineService;
import com.bravovo.bjb.protobuf.Homeclean;
import com.garraro.base.account.LoginManager;
import com.garraro.base.wns.UIRequestCallBack;
import com.google.protobuf.GeneratedMessage;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import java.util.List;
import java.util.function.Consumer;

import backend.Backend;

/**
 * Runs screens the way the app joins them: starts activities, types, taps and lets the answers
 * arrive.
 */
public final class AppTestSupport {
    private AppTestSupport() {
    }

    public static void idle() {
        // Runs the tasks now due on the main looper, including the answers they post.
        shadowOf(Looper.getMainLooper()).idle();
    }

    public static <T extends Activity> T start(Class<T> clazz, Intent intent) {
        // setup takes the activity through create, start and resume until it is visible.
        T activity = Robolectric.buildActivity(clazz, intent).setup().get();
        idle();
        return activity;
    }

    public static <T extends Activity> T start(Class<T> clazz) {
        return start(clazz, new Intent(RuntimeEnvironment.getApplication(), clazz));
    }

    /** Starts the activity that the app started last, as Android would. */
    public static Activity follow() {
        // Takes the intent off the recorded list, so each started activity is followed once.
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        try {
            // Expects a started activity. With none, intent is null and this fails.
            return start(Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent);
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Hands the finished child's result back to the parent that started it for one. */
    public static void returnResult(Activity parent, Activity child) {
        // The request comes from the parent's recorded start, so the parent gets back the request
        // code it asked with.
        ShadowActivity.IntentForResult request = shadowOf(parent).getNextStartedActivityForResult();
        shadowOf(parent).receiveResult(request.intent, shadowOf(child).getResultCode(), shadowOf(child).getResultIntent());
        idle();
    }

    /** Lets work of other threads (payments) post its answer, and the answer run. */
    public static void settle() {
        // Waits about 1 s (50 × 20 ms) for the other thread's answer and never stops early.
        for (int i = 0; i < 50; i++) {
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                // Restores the interrupt flag so that the test framework still sees it.
                Thread.currentThread().interrupt();
            }
            idle();
        }
    }

    /** Logs in with this phone through the SMS code that the backend stand-in recorded. */
    public static void phoneLogin(String phone) {
        // Logging out first makes every login start from no account.
        LoginManager.getInstance().logOut();
        // The code has to be requested before the backend's SMS record holds one to read.
        LoginManager.getInstance().getPhoneCode(Long.parseLong(phone), null);
        idle();
        LoginManager.getInstance().loginPhoneCode(Long.parseLong(phone), Backend.get().sms().lastCode(phone), null);
        idle();
    }

    /** Sends a request with a callback that keeps its answer, and returns that answer. */
    public static <T extends GeneratedMessage> T ask(Class<T> answerClass, Consumer<UIRequestCallBack> request) {
        // The anonymous callback can only write through an effectively final holder, hence the
        // array.
        final GeneratedMessage[] answer = new GeneratedMessage[1];
        request.accept(new UIRequestCallBack() {
            @Override
            public void onRequestSuccess(int bizCode, GeneratedMessage pbAns, Class<? extends GeneratedMessage> returnedPbClass) {
                answer[0] = pbAns;
            }

            @Override
            public void onRequestFail(int wnsCode, int wnsSubCode, String errMsg, Class<? extends GeneratedMessage> returnedPbClass) {
            }
        });
        // The answer is read only after idling. A failed request leaves null, and the cast returns
        // null.
        idle();
        return answerClass.cast(answer[0]);
    }

    /** The current account's orders, newest first. */
    public static List<Homeclean.OrderDetail> orders() {
        return ask(Homeclean.CmdQueryOrderRsp.class, cb -> MineService.getInstance().MyOrderRequest(1, null, cb)).getOrderDetailList();
    }

    /** The class of the activity that the app started last, or null. */
    public static String nextStarted() {
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        // Like follow, this consumes the intent it reads.
        return intent == null ? null : intent.getComponent().getClassName();
    }

    /**
     * Sets the text without idling; listeners run at once, and posted work waits for the next
     * idle.
     */
    public static void type(Activity activity, int id, String text) {
        ((TextView) activity.findViewById(id)).setText(text);
    }

    public static void tap(Activity activity, int id) {
        // Idles after the click so that the work and answers the click starts have arrived.
        activity.findViewById(id).performClick();
        idle();
    }

    public static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    public static void installPackage(String packageName) {
        // Registering the package makes checks for that app, such as WeChat being installed,
        // succeed.
        PackageInfo info = new PackageInfo();
        info.packageName = packageName;
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(info);
    }

    public static void uninstallPackage(String packageName) {
        // Removing the package makes the app behave as if it were not installed again.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).removePackage(packageName);
    }
}
