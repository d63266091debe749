/*
 * Plays the click sound and checks the email field. Only when the text matches the pattern does it
 * record a withdrawal of the stored coins under the stored title and open the success screen.
 */
package app.withdraw.listeners;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import com.telnono.spintowin.cyreno.withdraw.MoneyWithdraw;
import com.telnono.spintowin.cyreno.withdraw.Sucessfully_tranjection;

import com.blogspot.atifsoftwares.animatoolib.Animatoo;

/**
 * Button click method for enter email id option before making withdraw
 * transaction
 */
public class EmailWithdrawClickListener implements View.OnClickListener {

    public final MoneyWithdraw withdraw;
    public final EditText emailField;
    public final String title;
    public final int coins;

    public EmailWithdrawClickListener(MoneyWithdraw withdraw, EditText emailField, String title, int coins) {
        this.withdraw = withdraw;
        this.emailField = emailField;
        this.title = title;
        this.coins = coins;
    }

    @Override
    public void onClick(View view) {
        MoneyWithdraw.getClickSound(withdraw).start();

        // With a null field, only the click sound plays.
        if (emailField != null) {
            String confirm = emailField.getText().toString();

            if (!confirm.matches("[a-zA-Z0-9._-]+@[a-z]+\\.+[a-z]+")
                    || emailField.getText().toString().length() == 0) {
                emailField.setError("Please Enter Correct Emil Id.");
            } else {
                // The amount is stored negated, so 50000 coins become -50000.
                withdraw.dbHelper.insertTransaction(title,  -coins);
                Intent intent = new Intent(withdraw, Sucessfully_tranjection.class);
                withdraw.startActivity(intent);
                // The withdraw activity is not finished, so it stays under the success screen.
                Animatoo.animateInAndOut(withdraw);
            }
        }
    }
}
