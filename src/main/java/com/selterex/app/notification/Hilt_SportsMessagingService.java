/*
 * Hands a Firebase messaging service its dependencies before it starts handling messages.
 * generatedComponent lazily builds one ServiceComponentHolder and returns that holder's component.
 * onCreate casts the component to reach the application component, reads each provider and stores
 * the results in fields of SportsMessagingService, then runs the Firebase onCreate. The injected
 * flag limits this to once per instance. The concrete class must be SportsMessagingService, or the
 * cast in onCreate throws ClassCastException.
 */
package com.selterex.app.notification;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.selterex.app.AppComponentImpl;
import com.selterex.app.ServiceComponent;
import com.selterex.app.provider.NavigationProvider;
import com.selterex.app.provider.OfflineMessaging;
import com.selterex.app.provider.ResourceProvider;
import com.selterex.domain.usecase.TeamRecordProvider;

import app.di.ServiceComponentHolder;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.internal.Preconditions;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.MainCoroutineDispatcher;

import repository.GameRepository;
import repository.PushTokenRepository;

public abstract class Hilt_SportsMessagingService extends FirebaseMessagingService implements GeneratedComponentManager<Object> {
  /**
   * Written once under the lock and read without it; volatile lets a thread that sees a non-null
   * value also see a fully built holder.
   */
  public volatile ServiceComponentHolder componentManager;
  public final Object componentManagerLock = new Object();
  /**
   * Guards onCreate so that a second call does not repeat the injection.
   */
  public boolean injected = false;

  @Override
  public final Object generatedComponent() {
    // Double-checked locking: the common path, with the holder already built, never takes the
    // lock.
    if (componentManager == null) {
      Object lock;
      lock = this.componentManagerLock;
      synchronized (lock) {
        // Checked again inside the lock because two threads can both pass the outer check; only
        // the first one creates the holder.
        if (componentManager == null) {
          componentManager = new ServiceComponentHolder(this);
        }
      }
    }
    return componentManager.generatedComponent();
  }

  @Override
  public final void onCreate() {
    if (!injected) {
      // Set before the fields are filled, so a repeated onCreate skips straight to the Firebase
      // onCreate.
      injected = true;
      SportsMessagingServiceEntryPoint entryPoint = (SportsMessagingServiceEntryPoint) generatedComponent();
      SportsMessagingService service = (SportsMessagingService) this;
      AppComponentImpl appComponent = ((ServiceComponent) entryPoint).appComponent;
      service.backgroundScope = (CoroutineScope) appComponent.scopeProvider.get();
      CoroutineDispatcher defaultDispatcher = Dispatchers.getDefault();
      MainCoroutineDispatcher mainDispatcher = Dispatchers.getMain();
      // Fails fast if the Main dispatcher is null, instead of storing null into the service.
      Preconditions.checkNotNullFromProvides(mainDispatcher);
      service.mainDispatcher = mainDispatcher;
      service.pushNotificationServiceProvider = (PushNotificationServiceProvider) appComponent.notificationHelperProvider.get();
      service.gameRepository = (GameRepository) appComponent.gameRepositoryProvider.get();
      service.teamProvider = (TeamRecordProvider) appComponent.teamRecordProvider.get();
      service.pushTokenRepository = (PushTokenRepository) appComponent.pushTokenRepositoryProvider.get();
      service.navigationProvider = (NavigationProvider) appComponent.navigationProvider.get();
      service.resources = (ResourceProvider) appComponent.resourceProvider.get();
      service.messaging = (OfflineMessaging) appComponent.offlineMessaging.get();
    }
    // Runs after the fields are filled, so the service's dependencies are in place before the
    // Firebase onCreate runs.
    super.onCreate();
  }
}
