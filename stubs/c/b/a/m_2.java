package c.b.a;

// AndroidX AppCompatActivity under its renamed name.
public class m_2 extends androidx.appcompat.app.AppCompatActivity {
}
