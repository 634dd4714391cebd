/*
 * Hosts a Unity player full-screen in an Android activity, passes lifecycle, memory,
 * configuration, focus and input events to it, and reports lifecycle calls to the shared AdManager
 * singleton. onCreate must run first: it builds mUnityPlayer, makes it the content view and starts
 * AdManager with it. The other callbacks then forward to that player, and most skip the call when
 * it is null. Subclasses can change the launch arguments by overriding
 * updateUnityCommandLineArguments.
 */
package com.appsflyer.plugin.unity.v1903;

import RenviRex.AdManager;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.os.Process;
import android.util.Log;
import android.view.KeyEvent;
import android.view.MotionEvent;

import com.unity3d.player.IUnityPlayerLifecycleEvents;
import com.unity3d.player.UnityPlayer;

import evreTor.evreTor_2;

public class UnityPlayerActivity extends Activity implements IUnityPlayerLifecycleEvents {
 protected UnityPlayer mUnityPlayer;

 protected void onCreate(Bundle bundle) {
  // Feature id 1 is Window.FEATURE_NO_TITLE, which has to be requested before any content is set.
  requestWindowFeature(1);
  super.onCreate(bundle);
  // A non-root instance launched with FLAG_ACTIVITY_BROUGHT_TO_FRONT (4194304) sits on top of an
  // existing task, so it finishes and returns before any player or AdManager setup.
  if (!isTaskRoot()) {
   if ((getIntent().getFlags() & 4194304) != 0) {
    Log.e(evreTor_2.elroTia(new byte[]{}, ""), evreTor_2.elroTia(new byte[]{}, ""));
    finish();
    return;
   }
  }
  // Reads a string extra, passes it through the overridable hook and writes the result back as an
  // extra before the player is created. With the default hook the value comes back unchanged.
  String updateUnityCommandLineArguments = updateUnityCommandLineArguments(getIntent().getStringExtra(evreTor_2.elroTia(new byte[]{}, "")));
  getIntent().putExtra(evreTor_2.elroTia(new byte[]{}, ""), updateUnityCommandLineArguments);
  this.mUnityPlayer = new UnityPlayer(this, this);
  setContentView(this.mUnityPlayer);
  this.mUnityPlayer.requestFocus();
  // AdManager is started only after the player exists, because it is handed mUnityPlayer.
  AdManager.getInstance().start(this, new dwHFU5E_talnerel.EngineListener(), this.mUnityPlayer);
  AdManager.getInstance().onActivityCreated(this, bundle);
 }

 public void onUnityPlayerUnloaded() {
  moveTaskToBack(true);
 }

 public void onUnityPlayerQuitted() {
  Process.killProcess(Process.myPid());
 }

 /**
  * Returns its argument as is, so a null extra stays null.
  */
 protected String updateUnityCommandLineArguments(String str) {
  return str;
 }

 protected void onNewIntent(Intent intent) {
  setIntent(intent);
  UnityPlayer unityPlayer = this.mUnityPlayer;
  if (unityPlayer != null) {
   unityPlayer.newIntent(intent);
  }
 }

 /**
  * If destroy throws, quit is tried instead. Any exception from either of them, from
  * super.onDestroy or from AdManager is swallowed, so a failure before onActivityDestroyed skips
  * that call.
  */
 protected void onDestroy() {
  try {
   if (this.mUnityPlayer != null) {
    try {
     this.mUnityPlayer.destroy();
    } catch (Exception e) {
     // Fall back to quitting the player when destroy fails
     try {
      this.mUnityPlayer.quit();
     } catch (Exception unused) {
     }
    }
   }
   super.onDestroy();
   AdManager.getInstance().onActivityDestroyed(this);
  } catch (Exception unused2) {
  }
 }

 protected void onPause() {
  super.onPause();
  UnityPlayer unityPlayer = this.mUnityPlayer;
  if (unityPlayer != null) {
   unityPlayer.pause();
  }
  AdManager.getInstance().onActivityPaused(this);
 }

 protected void onStart() {
  super.onStart();
  AdManager.getInstance().onActivityStarted(this);
 }

 protected void onStop() {
  super.onStop();
  AdManager.getInstance().onActivityStopped(this);
 }

 protected void onResume() {
  super.onResume();
  UnityPlayer unityPlayer = this.mUnityPlayer;
  if (unityPlayer != null) {
   unityPlayer.resume();
  }
  AdManager.getInstance().onActivityResumed(this);
 }

 public void onLowMemory() {
  super.onLowMemory();
  UnityPlayer unityPlayer = this.mUnityPlayer;
  if (unityPlayer != null) {
   unityPlayer.lowMemory();
  }
 }

 public void onTrimMemory(int i) {
  super.onTrimMemory(i);
  // Only level 15, TRIM_MEMORY_RUNNING_CRITICAL, reaches the player as a low-memory signal; other
  // levels go only to the superclass.
  if (i == 15) {
   UnityPlayer unityPlayer = this.mUnityPlayer;
   if (unityPlayer != null) {
    unityPlayer.lowMemory();
   }
  }
 }

 public void onConfigurationChanged(Configuration configuration) {
  super.onConfigurationChanged(configuration);
  UnityPlayer unityPlayer = this.mUnityPlayer;
  if (unityPlayer != null) {
   unityPlayer.configurationChanged(configuration);
  }
 }

 public void onWindowFocusChanged(boolean z) {
  super.onWindowFocusChanged(z);
  UnityPlayer unityPlayer = this.mUnityPlayer;
  if (unityPlayer != null) {
   unityPlayer.windowFocusChanged(z);
  }
 }

 public boolean dispatchKeyEvent(KeyEvent keyEvent) {
  // Action 2 is KeyEvent.ACTION_MULTIPLE, and such events go straight to the player when it
  // exists. Other actions take normal dispatch, which ends in onKeyDown or onKeyUp.
  if (keyEvent.getAction() == 2) {
   UnityPlayer unityPlayer = this.mUnityPlayer;
   if (unityPlayer != null) {
    return unityPlayer.injectEvent(keyEvent);
   }
  }
  return super.dispatchKeyEvent(keyEvent);
 }

 /**
  * These input handlers do not check for null, so they depend on onCreate having built the player.
  */
 public boolean onKeyUp(int i, KeyEvent keyEvent) {
  return this.mUnityPlayer.injectEvent(keyEvent);
 }

 public boolean onKeyDown(int i, KeyEvent keyEvent) {
  return this.mUnityPlayer.injectEvent(keyEvent);
 }

 public boolean onTouchEvent(MotionEvent motionEvent) {
  return this.mUnityPlayer.injectEvent(motionEvent);
 }

 public boolean onGenericMotionEvent(MotionEvent motionEvent) {
  return this.mUnityPlayer.injectEvent(motionEvent);
 }
}
