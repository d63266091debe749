/*
 * Recomputes the rupee figure for the typed coin amount on each text change. It writes the figure
 * to rupeeText and colours it by whether it reaches 500.
 */
package app.withdraw.listeners;

import android.graphics.Color;
import android.text.Editable;
import android.text.TextWatcher;

import com.telnono.spintowin.cyreno.withdraw.Withdraw_money;

public class CoinAmountTextWatcher implements TextWatcher {

    public final Withdraw_money withdrawMoney;

    public CoinAmountTextWatcher(Withdraw_money withdrawMoney) {
        this.withdrawMoney = withdrawMoney;
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

    }

    @Override
    public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
        try {
            double coins = Double.valueOf(String.valueOf(charSequence));
            // coins*500/50000 equals coins/100. For example, 50000 gives 500.0 (first colour) and
            // 12345 gives 123.45 (second colour). Appending to an empty string prints a whole
            // result with ".0".
            double rupee = (coins * 500) / 50000;
            withdrawMoney.rupeeText.setText(rupee + "");

            if (rupee >= 500) {
                withdrawMoney.rupeeText.setTextColor(Color.parseColor("#FF4CAF50"));
            } else {
                withdrawMoney.rupeeText.setTextColor(Color.parseColor("#FF0000"));
            }

        } catch (Exception e) {
            // Text that is not a number throws NumberFormatException and shows "0"; this includes
            // an empty field after deleting. The colour keeps its previous value.
            withdrawMoney.rupeeText.setText("0");
        }
    }

    @Override
    public void afterTextChanged(Editable editable) {

    }
}
