// Plain stand-in for Facebook Login (a sign-in service, not served here): the login result is handed to the
// registered callback directly, so no activity result carries it and onActivityResult has nothing to take.
package com.facebook;

import android.content.Intent;

public interface CallbackManager {
    boolean onActivityResult(int requestCode, int resultCode, Intent data);

    class Factory {
        public static CallbackManager create() {
            return (requestCode, resultCode, data) -> false;
        }
    }
}
