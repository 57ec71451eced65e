/*
 * Stand-in for the sign-in service (not rebuilt here): it takes any phone number and hands back a
 * new random token for it.
 */
package signin;

import java.util.UUID;

public class SignInService {
    public static String signIn(String phone) {
        return UUID.randomUUID().toString();
    }
}
