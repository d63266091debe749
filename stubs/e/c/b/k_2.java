package e.c.b;

import com.android.volley.Cache;
import com.android.volley.Network;
import com.android.volley.Request;
import com.android.volley.ResponseDelivery;

import java.util.concurrent.BlockingQueue;

// Volley's NetworkDispatcher under its renamed name; e_4 is the quit flag the app's inlined quit()
// writes before interrupt() (Volley keeps its own flag private, so only the interrupt reaches it).
public class k_2 extends com.android.volley.NetworkDispatcher {
    public boolean e_4;

    public k_2(BlockingQueue<Request<?>> networkQueue, Network network, Cache cache, ResponseDelivery delivery) {
        super(networkQueue, network, cache, delivery);
    }
}
