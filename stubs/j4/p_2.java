// Forwarder: j4.p_2 is androidx.fragment.app.FragmentActivity (the app's activities extend it; biometric prompts need it).
package j4;

public class p_2 extends androidx.fragment.app.FragmentActivity {
}
