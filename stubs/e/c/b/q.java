package e.c.b;

import com.android.volley.Cache;
import com.android.volley.Network;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.ResponseDelivery;

import java.lang.reflect.Field;
import java.util.concurrent.PriorityBlockingQueue;

// Volley's RequestQueue under its renamed name: c/d are its cache and network queues, e/f/g its cache,
// network and delivery, h/i the dispatchers the app starts itself; a(p) is add.
public class q extends RequestQueue {
    public final PriorityBlockingQueue<Request<?>> c = queue("mCacheQueue");
    public final PriorityBlockingQueue<Request<?>> d = queue("mNetworkQueue");
    public final Cache e = getCache();
    public final Network f;
    public final ResponseDelivery g = getResponseDelivery();
    public final k_2[] h = new k_2[4];
    public d_2 i;

    public q(Cache cache, Network network) {
        super(cache, network);
        f = network;
    }

    public <T> void a(p<T> request) {
        add(request);
    }

    // Volley keeps its queues private; add() fills these very queues, which the dispatchers drain.
    @SuppressWarnings("unchecked")
    private PriorityBlockingQueue<Request<?>> queue(String name) {
        try {
            Field field = RequestQueue.class.getDeclaredField(name);
            field.setAccessible(true);
            return (PriorityBlockingQueue<Request<?>>) field.get(this);
        } catch (ReflectiveOperationException ex) {
            throw new IllegalStateException(ex);
        }
    }
}
