/*
 * Supplies per-thread objects: ThreadLocal calls initialValue the first time a thread reads the
 * value, and the kind code picks what is created. Kinds 0 to 3 and 7 make AES ciphers, 4 a frame
 * context for the thread's Looper, and 5 a date formatter. Kinds 6 and 8 make Random and
 * SecureRandom, kinds 9 to 11 plain starting values, and 12 a registered ThreadState.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.view.Choreographer;

import java.security.GeneralSecurityException;
import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.Locale;
import java.util.Random;

import javax.crypto.Cipher;

public final class ThreadLocalFactory extends ThreadLocal {
    public final int kind;

    public ThreadLocalFactory(int i) {
        this.kind = i;
    }

    @Override // java.lang.ThreadLocal
    public final Object initialValue() {
        switch (this.kind) {
            case 0:
                // A GeneralSecurityException is wrapped in IllegalStateException, so a missing
                // algorithm surfaces from the ThreadLocal's get call.
                try {
                    return (Cipher) PlatformWrapper.CIPHER.engine.getCipher("AES/CTR/NoPadding");
                } catch (GeneralSecurityException e) {
                    throw new IllegalStateException(e);
                }
            case 1:
                try {
                    return (Cipher) PlatformWrapper.CIPHER.engine.getCipher("AES/ECB/NOPADDING");
                } catch (GeneralSecurityException e2) {
                    throw new IllegalStateException(e2);
                }
            case 2:
                try {
                    return (Cipher) PlatformWrapper.CIPHER.engine.getCipher("AES/CTR/NOPADDING");
                } catch (GeneralSecurityException e3) {
                    throw new IllegalStateException(e3);
                }
            case 3:
                try {
                    return (Cipher) PlatformWrapper.CIPHER.engine.getCipher("AES/GCM-SIV/NoPadding");
                } catch (GeneralSecurityException e4) {
                    throw new IllegalStateException(e4);
                }
            case 4:
                Object companion = FrameTicker.Companion;
                Choreographer choreographer = Choreographer.getInstance();
                Looper looper = Looper.myLooper();
                FrameContext frameContext = null;
                // A thread without a Looper logs an error and gets null, which ThreadLocal keeps
                // as that thread's value.
                if (looper != null) {
                    Handler handler = LooperHandlers.forLooper(looper);
                    FrameTicker frameTicker = new FrameTicker(choreographer, handler);
                    frameContext = ContextCombiner.combine(frameTicker, frameTicker.frameClock);
                } else {
                    ApiAssertions.logError("no Looper on this thread");
                }
                return frameContext;
            case 5:
                // Non-lenient parsing, the US locale and the GMT zone make results independent of
                // the device's locale and time zone.
                SimpleDateFormat simpleDateFormat = new SimpleDateFormat("EEE, dd MMM yyyy HH:mm:ss 'GMT'", Locale.US);
                simpleDateFormat.setLenient(false);
                simpleDateFormat.setTimeZone(IoUtils.GMT_ZONE);
                return simpleDateFormat;
            case 6:
                return new Random();
            case 7:
                try {
                    return (Cipher) PlatformWrapper.CIPHER.engine.getCipher("AES/GCM/NoPadding");
                } catch (GeneralSecurityException e5) {
                    throw new IllegalStateException(e5);
                }
            case 8:
                SecureRandom secureRandom = new SecureRandom();
                // One long is drawn and discarded at once, so any lazy self-seeding happens at
                // creation.
                secureRandom.nextLong();
                return secureRandom;
            case 9:
                return Boolean.FALSE;
            case 10:
                Counter counter = new Counter();
                counter.count = 0;
                return counter;
            case 11:
                return 0L;
            case 12:
                // The new state starts inactive with no value and is stored in the shared registry
                // under its lock, keyed by this thread.
                BackPressHandler.attach(Thread.currentThread());
                ThreadState threadState = new ThreadState();
                threadState.active = false;
                threadState.value = null;
                Thread currentThread = Thread.currentThread();
                synchronized (ThreadStateRegistry.states) {
                    ThreadStateRegistry.states.put(currentThread, threadState);
                }
                return threadState;
            // Codes above 12 or below 0 fall back to a plain Random, like kind 6.
            default:
                return new Random();
        }
    }
}
