// Stand-in for libGDX's Android backend: an Activity that sets the Gdx services (com.badlogic.gdx.h), renders frames on the main looper and feeds touches to the input processor.
package com.badlogic.gdx.backends.android;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.util.Log;
import android.view.MotionEvent;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import com.badlogic.gdx.*;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;

/**
 * Unlike libGDX's backend, which renders through a GL surface on its own thread, all work here
 * runs on the main looper. create() and resize() are called inside initialize. After that, a frame
 * every 16 ms runs the posted runnables and then render(). The GL clear does nothing.
 */
public class AndroidApplication extends Activity implements Application {
  private final Handler looper = new Handler(Looper.getMainLooper());
  private final Runnable frame = this::frame;
  private final ArrayList<Runnable> posted = new ArrayList<>();
  private final int[] lastX = new int[20], lastY = new int[20];
  private ApplicationListener listener;
  private FrameLayout view;
  private InputProcessor processor;
  private boolean running, firstResume, viewTouched;
  private long lastFrame;
  private float deltaTime;
  private int width, height;

  /** Sets h.a..h.g, shows a full-screen touch view, calls create() and resize(w, h), starts the frames. */
  protected void initialize(ApplicationListener listener) {
    this.listener = listener;
    width = getResources().getDisplayMetrics().widthPixels;
    height = getResources().getDisplayMetrics().heightPixels;
    h.a = this;
    h.b = new Graphics() {
      public int getWidth() { return width; }
      public int getHeight() { return height; }
      public float getDeltaTime() { return deltaTime; }
      public boolean isContinuousRendering() { return true; }
      public void requestRendering() {}
    };
    h.c = com.badlogic.gdx.b.e::new;
    h.d = new Input() {
      public void setInputProcessor(InputProcessor p) { processor = p; }
      public InputProcessor getInputProcessor() { return processor; }
    };
    h.e = path -> new com.badlogic.gdx.c.a_2(getAssets(), path);
    h.f = AndroidApplication::sendHttpRequest;
    h.g = mask -> {};
    view = new FrameLayout(this) {
      @Override
      public boolean onTouchEvent(MotionEvent ev) {
        viewTouched = true;
        touch(ev);
        return true;
      }
    };
    try {
      requestWindowFeature(Window.FEATURE_NO_TITLE);
    } catch (RuntimeException ex) {
      log("AndroidApplication", "Content already displayed, cannot request FEATURE_NO_TITLE");
    }
    getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
    setContentView(view);
    firstResume = true;
    listener.create();
    listener.resize(width, height);
    startFrames();
  }

  @Override
  public void log(String tag, String message) { Log.i(tag, message); }

  @Override
  public void postRunnable(Runnable runnable) { synchronized (posted) { posted.add(runnable); } }

  private void startFrames() {
    looper.removeCallbacks(frame);
    running = true;
    lastFrame = SystemClock.uptimeMillis();
    looper.post(frame);
  }

  private void stopFrames() {
    running = false;
    looper.removeCallbacks(frame);
  }

  /** resize() if the view's size changed, the posted runnables, render(); the next frame is due 16 ms later. */
  private void frame() {
    if (!running || listener == null) return;
    looper.postDelayed(frame, 16);
    int w = view.getWidth(), hh = view.getHeight();
    if (w > 0 && hh > 0 && (w != width || hh != height)) listener.resize(width = w, height = hh);
    long now = SystemClock.uptimeMillis();
    // The step is clamped to between 0 and 0.1 s, so a 250 ms stall yields 0.1, where libGDX
    // passes the real gap.
    deltaTime = Math.min(Math.max(now - lastFrame, 0L) / 1000f, 0.1f);
    lastFrame = now;
    Runnable[] work;
    synchronized (posted) {
      work = posted.toArray(new Runnable[0]);
      posted.clear();
    }
    for (Runnable r : work) r.run();
    listener.render();
  }

  @Override
  protected void onPause() {
    super.onPause();
    if (listener == null) return;
    stopFrames();
    listener.pause();
  }

  @Override
  protected void onResume() {
    super.onResume();
    if (listener == null) return;
    if (!firstResume) listener.resume();
    firstResume = false;
    startFrames();
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
    if (listener == null) return;
    stopFrames();
    listener.dispose();
    listener = null;
  }

  /** Through the window to the game view; if nothing took the event (view not laid out), straight to the input. */
  @Override
  public boolean dispatchTouchEvent(MotionEvent ev) {
    viewTouched = false;
    boolean taken = super.dispatchTouchEvent(ev);
    if (viewTouched || taken || listener == null) return taken;
    touch(ev);
    return true;
  }

  private void touch(MotionEvent ev) {
    InputProcessor p = processor;
    int i = ev.getActionIndex(), id = ev.getPointerId(i), x = (int) ev.getX(i), y = (int) ev.getY(i), n = ev.getPointerCount();
    if (p == null || id >= 20) return;
    switch (ev.getActionMasked()) {
      case MotionEvent.ACTION_DOWN, MotionEvent.ACTION_POINTER_DOWN -> p.touchDown(lastX[id] = x, lastY[id] = y, id, 0);
      case MotionEvent.ACTION_MOVE -> {
        for (int k = 0; k < n; k++)
          if ((id = ev.getPointerId(k)) < 20) p.touchDragged(lastX[id] = (int) ev.getX(k), lastY[id] = (int) ev.getY(k), id);
      }
      case MotionEvent.ACTION_UP, MotionEvent.ACTION_POINTER_UP -> {
        // a finger that moved reports a move before lifting
        if (x != lastX[id] || y != lastY[id]) p.touchDragged(x, y, id);
        p.touchUp(x, y, id, 0);
      }
      case MotionEvent.ACTION_CANCEL -> {
        for (int k = 0; k < n; k++) p.touchCancelled((int) ev.getX(k), (int) ev.getY(k), ev.getPointerId(k), 0);
      }
      default -> { }
    }
  }

  /** A real request on a background thread, to local.servers.GameServers.redirect(url). */
  private static void sendHttpRequest(v request, x listener) {
    Thread thread = new Thread(() -> {
      try {
        // Only the URL and the method are taken from the request, so no headers or content are
        // sent, unlike libGDX's Net.
        HttpURLConnection c = (HttpURLConnection) new URL(local.servers.GameServers.redirect(request.getUrl())).openConnection();
        c.setRequestMethod(request.getMethod());
        c.setConnectTimeout(10000);
        c.setReadTimeout(10000);
        int code = c.getResponseCode();
        byte[] body;
        try (InputStream in = code >= 400 ? c.getErrorStream() : c.getInputStream()) {
          body = in == null ? new byte[0] : in.readAllBytes();
        }
        c.disconnect();
        HttpStatus status = new HttpStatus(code);
        listener.a(new w() {
          public byte[] a() { return body; }
          public HttpStatus b() { return status; }
        });
      } catch (Throwable t) {
        listener.a(t);
      }
    }, "gdx-net");
    thread.setDaemon(true);
    thread.start();
  }
}
