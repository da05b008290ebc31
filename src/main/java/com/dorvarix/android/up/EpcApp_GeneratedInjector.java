package com.dorvarix.android.up;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Entry point through which the singleton component injects the application; EpcApp has no
 * injected members, so the component's implementation does nothing.
 */
@OriginatingElement(
    topLevelClass = EpcApp.class
)
@GeneratedEntryPoint
@InstallIn(SingletonComponent.class)
public interface EpcApp_GeneratedInjector {
  void injectEpcApp(EpcApp epcApp);
}
