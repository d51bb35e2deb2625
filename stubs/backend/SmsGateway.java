/*
 * Stand-in for the SMS gateway behind the backend stand-in: it sends nothing, it records the code
 * that it would send (and logs it) so that a test or a try can read it.
 */
package backend;

import android.util.Log;

import java.util.HashMap;
import java.util.Map;

public class SmsGateway {
    private final Map<String, String> codes = new HashMap<>();

    synchronized void send(String phone, String code) {
        Log.i("SmsGateway", "SMS code for " + phone + ": " + code);
        codes.put(phone, code);
    }

    /** The last code sent to this phone, or null. */
    public synchronized String lastCode(String phone) {
        return codes.get(phone);
    }

    /** A right code is used up. */
    synchronized boolean check(String phone, String code) {
        String sent = codes.get(phone);
        if (sent != null && sent.equals(code)) {
            codes.remove(phone);
            return true;
        }
        return false;
    }
}
