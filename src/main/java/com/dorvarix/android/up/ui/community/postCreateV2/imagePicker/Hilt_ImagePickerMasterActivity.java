/*
 * Acts as the injecting superclass of the image picker's host activity. A listener added in the
 * constructor calls inject() once the activity has a context, and inject() asks the lazily built
 * component manager for the activity component and injects the concrete activity a single time.
 * After super.onCreate, that component's saved-state holder gets the default view-model creation
 * extras, and onDestroy clears it. The view-model factory is wrapped, so view models resolve
 * through the same component.
 */
package com.dorvarix.android.up.ui.community.postCreateV2.imagePicker;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.annotation.CallSuper;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;
import androidx.appcompat.app.AppCompatActivity;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Hilt base for ImagePickerMasterActivity: owns the activity component and injects the activity
 * once, as soon as it has a context (before onCreate).
 */
public abstract class Hilt_ImagePickerMasterActivity extends AppCompatActivity implements GeneratedComponentManagerHolder {
  /**
   * Assigned only in onCreate, and only when the application is a Hilt component holder. onDestroy
   * checks for null because otherwise it stays unset.
   */
  private SavedStateHandleHolder savedStateHandleHolder;

  /**
   * Volatile, so the unlocked first read in componentManager() sees a fully built manager.
   */
  private volatile ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Lets inject() run its body once, however often the listener or a subclass calls it.
   */
  private boolean injected = false;

  Hilt_ImagePickerMasterActivity() {
    super();
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    // The context listener fires from within the activity's onCreate, so injected fields are set
    // before the subclass's own onCreate body uses them.
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  private void initSavedStateHandleHolder() {
    if (getApplication() instanceof GeneratedComponentManager) {
      savedStateHandleHolder = componentManager().getSavedStateHandleHolder();
      // A holder still marked invalid has no creation extras yet. It gets this activity's
      // defaults, so SavedStateHandle-backed view models can be built.
      if (savedStateHandleHolder.isInvalid()) {
        savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
      }
    }
  }

  @CallSuper
  @Override
  protected void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Runs after super.onCreate, by which time the listener has already injected this activity and
    // created the component manager.
    initSavedStateHandleHolder();
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
    if (savedStateHandleHolder != null) {
      savedStateHandleHolder.clear();
    }
  }

  @Override
  public final Object generatedComponent() {
    return this.componentManager().generatedComponent();
  }

  protected ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  @Override
  public final ActivityComponentManager componentManager() {
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  protected void inject() {
    if (!injected) {
      // The flag is set before the injector call, so a nested call made during injection returns
      // at once.
      injected = true;
      ((ImagePickerMasterActivity_GeneratedInjector) this.generatedComponent()).injectImagePickerMasterActivity(UnsafeCasts.<ImagePickerMasterActivity>unsafeCast(this));
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // View models known to the activity component are built from it. Any other class falls through
    // to the superclass factory passed in.
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
