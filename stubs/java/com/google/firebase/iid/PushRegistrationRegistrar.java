// Stand-in for the device's push registration: on a device, Google Play services registers the
// installation with Firebase Cloud Messaging and hands back its registration token (firebase-iid's
// FirebaseInstanceId, given to FirebaseMessaging through firebase-iid-interop). Here no Play services
// run, so this Firebase component gives FirebaseInstanceIdInternal itself: the installation's token is
// made once, at the first ask, kept in the app's own preferences, and told to the new-token listeners.
// It is named to Firebase's ComponentDiscoveryService in the manifest like the libraries' registrars.
package com.google.firebase.iid;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Base64;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.components.Component;
import com.google.firebase.components.ComponentRegistrar;
import com.google.firebase.components.Dependency;
import com.google.firebase.iid.internal.FirebaseInstanceIdInternal;

import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class PushRegistrationRegistrar implements ComponentRegistrar {
    @Override
    public List<Component<?>> getComponents() {
        return Collections.singletonList(Component.builder(FirebaseInstanceIdInternal.class)
                .add(Dependency.required(Context.class))
                .factory(container -> new PushRegistration(container.get(Context.class)))
                .build());
    }

    /** The installation's id and token, kept in the preferences file "push_registration". */
    static final class PushRegistration implements FirebaseInstanceIdInternal {
        private final SharedPreferences kept;
        private final List<NewTokenListener> listeners = new ArrayList<>();

        PushRegistration(Context context) {
            kept = context.getSharedPreferences("push_registration", Context.MODE_PRIVATE);
        }

        @Override
        public synchronized String getId() {
            String id = kept.getString("id", null);
            if (id == null) {
                id = random(16);
                kept.edit().putString("id", id).commit();
            }
            return id;
        }

        @Override
        public String getToken() {
            String token;
            List<NewTokenListener> told;
            synchronized (this) {
                token = kept.getString("token", null);
                if (token != null) {
                    return token;
                }
                token = getId() + ":" + random(105);
                kept.edit().putString("token", token).commit();
                told = new ArrayList<>(listeners);
            }
            for (NewTokenListener listener : told) {
                listener.onNewToken(token);
            }
            return token;
        }

        @Override
        public Task<String> getTokenTask() {
            return Tasks.forResult(getToken());
        }

        /** The next ask makes a new token. */
        @Override
        public synchronized void deleteToken(String senderId, String scope) {
            kept.edit().remove("token").commit();
        }

        @Override
        public synchronized void addNewTokenListener(NewTokenListener listener) {
            listeners.add(listener);
        }

        private static String random(int bytes) {
            byte[] data = new byte[bytes];
            new SecureRandom().nextBytes(data);
            return Base64.encodeToString(data, Base64.URL_SAFE | Base64.NO_WRAP | Base64.NO_PADDING);
        }
    }
}
