/*
 * Checks the coin amount and mobile number on the Withdraw_money screen. If both are filled and
 * the amount is within the balance and at least 50000, it records a "Transfer Money" transaction
 * for the negated coins and opens the success screen. Otherwise it shows errors on the empty
 * fields or one of three OK-only dialogs.
 */
package app.withdraw.listeners;

import android.content.Intent;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import ads.support.AppDatabaseHelper;
import com.telnono.spintowin.cyreno.withdraw.Sucessfully_tranjection;
import com.telnono.spintowin.cyreno.withdraw.Withdraw_money;

import com.blogspot.atifsoftwares.animatoolib.Animatoo;

public class TransferClickListener implements View.OnClickListener {

    public final Withdraw_money withdrawMoney;
    /**
     * Used only to insert the transaction. The balance compared against comes from
     * Withdraw_money.getCoinAmount.
     */
    public final AppDatabaseHelper wallet;


    public TransferClickListener(Withdraw_money withdrawMoney, AppDatabaseHelper wallet) {
        this.withdrawMoney = withdrawMoney;
        this.wallet = wallet;
    }

    @Override
    public void onClick(View view) {
        try {
            // Both fields must be non-empty before anything is parsed. The number field is checked
            // only for being empty, not for its format.
            if (!withdrawMoney.coinInput.getText().toString().equals("") && !withdrawMoney.numberInput.getText().toString().equals("")) {
                int coins = Integer.parseInt(withdrawMoney.coinInput.getText().toString());

                // The balance check runs before the minimum check. With a balance of 30000, an
                // entry of 40000 gets the balance message, not the minimum one.
                if (coins > Withdraw_money.getCoinAmount(withdrawMoney)) {
                    AlertDialog.Builder builderSingle = new AlertDialog.Builder(withdrawMoney);
                    builderSingle.setTitle("Message");
                    builderSingle.setMessage("Your balance is less than the value entered");
                    NoOpDialogListener alertListener = new NoOpDialogListener(this);
                    builderSingle.setPositiveButton("OK", alertListener);
                    builderSingle.show();
                } else {
                    // With a balance of 100000, an entry of 20000 gets the minimum message, while
                    // 50000 or 100000 goes through.
                    if (coins < 50000) {
                        AlertDialog.Builder builderSingle = new AlertDialog.Builder(withdrawMoney);
                        builderSingle.setTitle("Message");
                        builderSingle.setMessage("Minimum Transfer Coin Limit Is 50000");
                        NoOpDialogListenerTwo alertListenerTwo = new NoOpDialogListenerTwo(this);
                        builderSingle.setPositiveButton("OK", alertListenerTwo);
                        builderSingle.show();
                    } else {
                        // Example: 50000 is stored as 0 - 50000 = -50000.
                        wallet.insertTransaction("Transfer Money", 0 - coins);
                        Intent intent = new Intent(withdrawMoney, Sucessfully_tranjection.class);
                        withdrawMoney.startActivity(intent);
                        Animatoo.animateSlideRight(withdrawMoney);
                    }
                }
            } else {
                // Each empty field gets its own error, so both errors can show at once.
                if (withdrawMoney.coinInput.getText().toString().equals("")) {
                    withdrawMoney.coinInput.setError("Please Enter Coin Amount");
                }

                if (withdrawMoney.numberInput.getText().toString().equals("")) {
                    withdrawMoney.numberInput.setError("Please Enter Mobile Number");
                }
            }

        } catch (Exception e) {
            // Any exception ends here with the balance message. That includes a coin entry that
            // does not fit an int, such as 3000000000, and failures in insertTransaction or
            // startActivity.
            AlertDialog.Builder builderSingle = new AlertDialog.Builder(withdrawMoney);
            builderSingle.setTitle("Message");
            builderSingle.setMessage("Your balance is less than the value entered");

            NoOpDialogListenerThree alertListener = new NoOpDialogListenerThree(this);
            builderSingle.setPositiveButton("OK", alertListener);
            builderSingle.show();
        }
    }
}
