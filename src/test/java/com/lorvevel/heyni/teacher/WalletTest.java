/*
 * Tests the wallet and the withdrawal flow that starts from the Me tab, against the server's
 * account data. Each test opens the Me tab with a token and a time zone through openMe. It then
 * moves through screens with the helpers here, each of which clicks, takes the next activity and
 * waits until its asynchronous data fills a view. Server state carries across screens: a binding
 * made on a config screen shows up on the withdraw screen, and a completed withdrawal lowers the
 * balance that the Me tab and the wallet show later. The window is set 2000dp tall through the
 * screen qualifier.
 */
package com.lorvevel.heyni.teacher;

import android.content.DialogInterface;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.lorvevel.heyni.teacher.activity.MainActivity;
import com.lorvevel.heyni.teacher.activity.WebViewActivity;
import com.lorvevel.heyni.teacher.data.SharedPreferencesUtil;
import com.lorvevel.heyni.teacher.main.me.wallet.MyWalletActivity;
import com.lorvevel.heyni.teacher.main.me.withdraw.WithdrawBeginActivity;
import com.lorvevel.heyni.teacher.main.me.withdraw.WithdrawCompleteActivity;
import com.lorvevel.heyni.teacher.main.me.withdraw.confirm.WithdrawConfirmActivity;
import com.lorvevel.heyni.teacher.main.me.withdrawconfig.ConfigAlipayActivity;
import com.lorvevel.heyni.teacher.main.me.withdrawconfig.ConfigPayPalActivity;
import com.lorvevel.heyni.teacher.main.me.withdrawconfig.WithdrawConfigActivity;

import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Field;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Wallet and withdrawals. */
@Config(qualifiers = "w400dp-h2000dp")
public class WalletTest extends MeTabSupport {

    /**
     * A non-empty balance text marks that the wallet's first load has answered.
     */
    private MyWalletActivity openWallet() {
        me.findViewById(R.id.menu_my_wallet).performClick();
        MyWalletActivity wallet = next(MyWalletActivity.class);
        idleUntil("bills", () -> ((TextView) wallet.findViewById(R.id.bill_balance)).length() > 0);
        return wallet;
    }

    /**
     * One adapter item is the header, so a count of 11 means eleven bill rows.
     */
    private static int bills(MyWalletActivity wallet) {
        return ((RecyclerView) wallet.findViewById(R.id.note_list)).getAdapter().getItemCount() - 1; // less the header
    }

    /**
     * Taps the positive button of the most recent AlertDialog, then idles so its handler and any
     * posted work run before the test goes on.
     */
    private static void confirmDialog() {
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
    }

    /**
     * Searches the whole window from the root view, so a snackbar attached outside the given view
     * is still found.
     */
    private static String snackbar(View screen, String text) {
        idleUntil(text, () -> viewWithText(screen.getRootView(), text) != null);
        return text;
    }

    /**
     * The wallet's payment button opens the withdraw screen; it is ready once the available amount
     * is shown.
     */
    private WithdrawBeginActivity beginWithdraw() {
        openWallet().findViewById(R.id.btn_payment).performClick();
        WithdrawBeginActivity begin = next(WithdrawBeginActivity.class);
        idleUntil("withdraw begin", () -> ((TextView) begin.findViewById(R.id.can_withdraw_money)).length() > 0);
        return begin;
    }

    @Test
    public void walletShowsBalanceAndPagedBills() throws Exception {
        openMe(TOKEN, "Asia/Shanghai");
        MyWalletActivity wallet = openWallet();
        // The balance is shown with a dollar sign and two decimals.
        assertEquals("$1280.50", ((TextView) wallet.findViewById(R.id.bill_balance)).getText().toString());
        // Opening the wallet fetches the first page; reaching 11 bills needs the list to request
        // the next page by itself.
        idleUntil("second page", () -> bills(wallet) == 11);
        View root = wallet.getWindow().getDecorView();
        assertNotNull(viewWithText(root, "+63.33"));
        assertNotNull(viewWithText(root, "Failed"));
        // SwipeRefreshLayout keeps its refresh listener private, so it is read by reflection to
        // trigger a pull without a gesture.
        Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        SwipeRefreshLayout swipe = wallet.findViewById(R.id.swipe_layout);
        SwipeRefreshLayout.OnRefreshListener pull = (SwipeRefreshLayout.OnRefreshListener) listener.get(swipe);
        pull.onRefresh();
        // idleFor moves the clock on a second so that delayed work runs.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
        idleUntil("refreshed", () -> !swipe.isRefreshing() && bills(wallet) == 11);
        // a refused refresh ends the spinner and keeps the bills
        SharedPreferencesUtil.getInstance(app).setAccessToken("nope");
        // The spinner is switched on by hand, as a real pull would do, so the test can see it end.
        swipe.setRefreshing(true);
        pull.onRefresh();
        idleUntil("refused refresh ends", () -> !swipe.isRefreshing());
        assertNotNull(viewWithText(root, "+63.33"));
        // The valid token is restored so that the taps below are answered.
        SharedPreferencesUtil.getInstance(app).setAccessToken(TOKEN);

        wallet.findViewById(R.id.check_info).performClick();
        // The info link opens the web view on the fee help page.
        assertTrue(next(WebViewActivity.class).getIntent().getStringExtra("url").endsWith("pages/fee_help.html"));
        wallet.findViewById(R.id.btn_payment).performClick();
        next(WithdrawBeginActivity.class);
    }

    @Test
    public void bindPayPalThenWithdrawLowersTheBalance() {
        openMe(TOKEN, "Asia/Shanghai");
        WithdrawBeginActivity begin = beginWithdraw();
        // The radio buttons follow the bound methods: this account starts with Alipay bound and
        // PayPal not.
        assertEquals(View.VISIBLE, begin.findViewById(R.id.radio_alipay).getVisibility());
        assertEquals(View.GONE, begin.findViewById(R.id.radio_paypal).getVisibility());

        begin.findViewById(R.id.config).performClick();
        WithdrawConfigActivity config = next(WithdrawConfigActivity.class);
        config.findViewById(R.id.paypal).performClick();
        ConfigPayPalActivity paypal = next(ConfigPayPalActivity.class);
        ((EditText) paypal.findViewById(R.id.edit_paypal_account)).setText("alice.pp@example.com");
        // Saving asks for confirmation; once confirmed, both config screens finish and the
        // withdraw screen reloads to offer PayPal.
        paypal.findViewById(R.id.right_text).performClick();
        confirmDialog();
        idleUntil("bound account offered", () -> begin.findViewById(R.id.radio_paypal).getVisibility() == View.VISIBLE);
        assertTrue(paypal.isFinishing() && config.isFinishing());

        ((EditText) begin.findViewById(R.id.edit_money)).setText("80.5");
        // The amount 80.5 is shown as $80.50 on the confirm screen.
        begin.findViewById(R.id.radio_paypal).performClick();
        begin.findViewById(R.id.button).performClick();
        confirmDialog();
        WithdrawConfirmActivity confirm = next(WithdrawConfirmActivity.class);
        assertEquals("$80.50", ((TextView) confirm.findViewById(R.id.can_withdraw_money)).getText().toString());
        assertEquals("PayPal", ((TextView) confirm.findViewById(R.id.withdraw_type)).getText().toString());
        assertEquals("alice.pp@example.com", ((TextView) confirm.findViewById(R.id.withdraw_account)).getText().toString());
        confirm.findViewById(R.id.button).performClick();
        ((EditText) dialogView().findViewById(R.id.edit_password)).setText(PASSWORD);
        confirmDialog();
        next(WithdrawCompleteActivity.class).findViewById(R.id.button).performClick();
        // The completion button returns to MainActivity, and showMe selects the Me tab there.
        showMe(next(MainActivity.class));
        // 1280.50 − 80.50 = 1200.00, so the withdrawal has reached the server.
        idleUntil("me tab filled", () -> text(R.id.balance_outstanding).equals("$1200.00"));
        MyWalletActivity wallet = openWallet();
        assertEquals("$1200.00", ((TextView) wallet.findViewById(R.id.bill_balance)).getText().toString());
        assertNotNull(viewWithText(wallet.getWindow().getDecorView(), "Withdrawal to PayPal"));
        assertNotNull(viewWithText(wallet.getWindow().getDecorView(), "-80.50"));
    }

    @Test
    public void withdrawChecksAmountMethodAccountAndPassword() {
        // This account starts with no Alipay binding, so that option is hidden.
        openMe("tok-chloe", "UTC");
        WithdrawBeginActivity begin = beginWithdraw();
        assertEquals(View.GONE, begin.findViewById(R.id.radio_alipay).getVisibility());
        begin.findViewById(R.id.config).performClick();
        next(WithdrawConfigActivity.class).findViewById(R.id.alipay).performClick();
        ConfigAlipayActivity alipay = next(ConfigAlipayActivity.class);
        ((EditText) alipay.findViewById(R.id.edit_zhifubao_account)).setText("chloe@example.com");
        alipay.findViewById(R.id.right_text).performClick();
        // Saving without a name is refused with a snackbar, and no dialog opens.
        snackbar(alipay.findViewById(R.id.root_view), "Please enter the name");
        ((EditText) alipay.findViewById(R.id.edit_name)).setText("Chloe Lin");
        alipay.findViewById(R.id.right_text).performClick();
        confirmDialog();
        idleUntil("alipay offered", () -> begin.findViewById(R.id.radio_alipay).getVisibility() == View.VISIBLE);

        View root = begin.findViewById(R.id.root_view);
        EditText money = begin.findViewById(R.id.edit_money);
        // In order: empty, one cent over the 300 available, a lone dot, then a valid 300 with no
        // method chosen; each is confirmed in the dialog before the snackbar shows.
        String[][] cases = {{"", "Please enter the amount to withdraw"}, {"300.01", "The amount cannot exceed the available balance"},
                {".", "Please enter the amount to withdraw"},
                {"300", "Please choose a withdrawal method"}};
        for (String[] c : cases) {
            money.setText(c[0]);
            begin.findViewById(R.id.button).performClick();
            confirmDialog();
            snackbar(root, c[1]);
        }
        // No failed case may start the confirm screen.
        assertNull(shadowOf(app).getNextStartedActivity());

        begin.findViewById(R.id.radio_alipay).performClick();
        begin.findViewById(R.id.button).performClick();
        confirmDialog();
        WithdrawConfirmActivity confirm = next(WithdrawConfirmActivity.class);
        assertEquals("支付宝", ((TextView) confirm.findViewById(R.id.withdraw_type)).getText().toString());
        confirm.findViewById(R.id.button).performClick();
        ((EditText) dialogView().findViewById(R.id.edit_password)).setText("wrong");
        confirmDialog();
        // Waits for the server to answer the wrong password before checking that nothing changed.
        awaitAnswer();
        assertNull(shadowOf(app).getNextStartedActivity());
        // The available amount stays 300.0 and the confirm screen stays open.
        assertTrue(api("get/info", "tok-chloe").contains("\"available\":300.0"));
        assertFalse(confirm.isFinishing());
    }
}
