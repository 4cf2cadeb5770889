// Stand-in for com.google.firebase.iid.FirebaseInstanceId (firebase-iid 20.1.5, which firebase-messaging
// brings in). The real class needs an initialised FirebaseApp (google-services values) and gets its token
// from Google Play services, which this machine lacks, so getInstance() throws here and no token ever comes.
// This class shadows it (this source root is compiled into target/classes, ahead of the AAR's classes.jar
// on the class path): the instance ID and token are made on this machine once per process and handed over
// through a completed gms Task, as the real getInstanceId() does. Only the members the app calls exist;
// firebase-messaging paths that call other FirebaseInstanceId members (FirebaseMessaging) are not used.
package com.google.firebase.iid;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.security.SecureRandom;

public class FirebaseInstanceId {

    private static final String CHARS =
            "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789-_";
    private static FirebaseInstanceId sInstance;

    private final String mId;
    private final String mToken;

    private FirebaseInstanceId() {
        SecureRandom random = new SecureRandom();
        mId = randomText(random, 11);
        mToken = mId + ":" + randomText(random, 140);
    }

    public static synchronized FirebaseInstanceId getInstance() {
        if (sInstance == null) {
            sInstance = new FirebaseInstanceId();
        }
        return sInstance;
    }

    public String getId() {
        return mId;
    }

    public Task<InstanceIdResult> getInstanceId() {
        final String id = mId;
        final String token = mToken;
        return Tasks.forResult(new InstanceIdResult() {
            @Override
            public String getId() {
                return id;
            }

            @Override
            public String getToken() {
                return token;
            }
        });
    }

    private static String randomText(SecureRandom random, int length) {
        StringBuilder builder = new StringBuilder(length);
        for (int i = 0; i < length; i++) {
            builder.append(CHARS.charAt(random.nextInt(CHARS.length())));
        }
        return builder.toString();
    }
}
