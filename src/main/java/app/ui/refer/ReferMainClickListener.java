/*
 * Click handler on the refer screen that opens MainActivity with a slide-right animation. Unlike
 * the scratch exit handlers, it does not finish the refer screen, which stays on the back stack.
 */
package app.ui.refer;

import android.content.Intent;
import android.view.View;

import com.telnono.spintowin.cyreno.MainActivity;
import com.telnono.spintowin.cyreno.refer.Information;
import com.blogspot.atifsoftwares.animatoolib.Animatoo;

public class ReferMainClickListener implements View.OnClickListener {
    public final Information information;

    public ReferMainClickListener(Information information) {
        this.information = information;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(information, MainActivity.class);
        information.startActivity(intent);
        Animatoo.animateSlideRight(information);
    }
}
