package com.talnerel;

import android.os.Looper;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.junit.runner.notification.Failure;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

/**
 * The start: launches com.talnerel.UnityPlayerActivity under Robolectric, then plays the game's part. It takes bridge
 * calls one a line ("SdkBridge.showRewardedVideoAd placeA", "" for an empty argument), from its arguments or standard
 * input, calls those static methods as the engine would and prints each return value. The engine stand-ins print what
 * the program sends back to the game.
 */
@RunWith(RobolectricTestRunner.class)
public class Start {
    private static final String CALLS = "start.calls";

    public static void main(String[] args) throws Exception {
        List<String> calls = new ArrayList<>();
        if (args.length > 0) {
            calls.addAll(Arrays.asList(String.join(" ", args).split(";")));
        } else {
            BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
            for (String line; (line = in.readLine()) != null; ) {
                calls.add(line);
            }
        }
        System.setProperty(CALLS, String.join("\n", calls));
        System.setProperty("robolectric.usePreinstrumentedJars", "false");
        Result result = JUnitCore.runClasses(Start.class);
        for (Failure failure : result.getFailures()) {
            System.out.println(failure.getTrace());
        }
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    @Test
    public void run() throws Exception {
        try {
            Robolectric.buildActivity(UnityPlayerActivity.class).setup();
            System.out.println("started " + UnityPlayerActivity.class.getName());
        } catch (RuntimeException e) {
            System.out.println("start stopped: " + e);
        }
        for (String line : System.getProperty(CALLS, "").split("\n")) {
            line = line.trim();
            if (line.isEmpty()) {
                continue;
            }
            System.out.println("> " + line);
            try {
                System.out.println("= " + call(line));
            } catch (InvocationTargetException e) {
                System.out.println("! " + e.getCause());
            } catch (Throwable e) {
                System.out.println("! " + e);
            }
            try {
                Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            } catch (Throwable e) {
                System.out.println("! main looper: " + e);
            }
        }
    }

    private static Object call(String line) throws Exception {
        String[] words = line.split("\\s+");
        int dot = words[0].lastIndexOf('.');
        String className = words[0].substring(0, dot);
        String methodName = words[0].substring(dot + 1);
        Class<?> target = Class.forName(className.equals("SdkBridge") ? "RenviRex.SdkBridge" : className);
        String[] args = Arrays.copyOfRange(words, 1, words.length);
        for (Method method : target.getMethods()) {
            if (method.getName().equals(methodName) && Modifier.isStatic(method.getModifiers())
                    && method.getParameterCount() == args.length) {
                Class<?>[] types = method.getParameterTypes();
                Object[] values = new Object[args.length];
                boolean fits = true;
                for (int i = 0; i < args.length && fits; i++) {
                    try {
                        values[i] = convert(types[i], args[i].equals("\"\"") ? "" : args[i]);
                    } catch (IllegalArgumentException e) {
                        fits = false;
                    }
                }
                if (fits) {
                    Object result = method.invoke(null, values);
                    return method.getReturnType() == void.class ? "(void)" : result;
                }
            }
        }
        throw new NoSuchMethodException(line);
    }

    private static Object convert(Class<?> type, String value) {
        if (type == int.class) {
            return Integer.parseInt(value);
        } else if (type == long.class || type == Long.class) {
            return Long.parseLong(value);
        } else if (type == float.class) {
            return Float.parseFloat(value);
        } else if (type == boolean.class) {
            if (!value.equals("true") && !value.equals("false")) {
                throw new IllegalArgumentException(value);
            }
            return Boolean.parseBoolean(value);
        } else if (type == String.class || type == Object.class) {
            return value;
        }
        throw new IllegalArgumentException(type.getName());
    }
}
