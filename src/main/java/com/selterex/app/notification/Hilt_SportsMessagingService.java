package com.selterex.app.notification;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.selterex.app.AppComponentImpl;
import com.selterex.app.ServiceComponent;
import com.selterex.app.compose.screen.ads.RemoveAdsScreenKt;
import com.selterex.app.provider.NavigationProvider;
import com.selterex.app.provider.OfflineMessaging;
import com.selterex.app.provider.ResourceProvider;
import com.selterex.domain.usecase.TeamRecordProvider;

import components.GeneratedComponentSource;

import app.di.ServiceComponentHolder;

import dispatchers.DefaultDispatcher;

import kotlinx.coroutines.f0_2;
import kotlinx.coroutines.i1_2;
import kotlinx.coroutines.internal.m_2;
import kotlinx.coroutines.w_2;

import repository.GameRepository;
import repository.PushTokenRepository;

/**
 * Base for SportsMessagingService. It creates the component holder lazily and fills the service's
 * fields once, before FirebaseMessagingService.onCreate runs.
 */
public abstract class Hilt_SportsMessagingService extends FirebaseMessagingService implements GeneratedComponentSource {
  public volatile ServiceComponentHolder componentManager;
  public final Object componentManagerLock = new Object();
  public boolean injected = false;

  @Override
  public final Object generatedComponent() {
    // componentManager is volatile, so this unlocked check sees a holder published by another
    // thread. The second check under the lock stops two threads from each creating a holder.
    if (componentManager == null) {
      Object lock;
      lock = this.componentManagerLock;
      synchronized (lock) {
        if (componentManager == null) {
          componentManager = new ServiceComponentHolder(this);
        }
      }
    }
    return componentManager.generatedComponent();
  }

  @Override
  public final void onCreate() {
    // injected is set before the fields are filled, so a repeated onCreate does not fetch the
    // dependencies a second time.
    if (!injected) {
      injected = true;
      SportsMessagingServiceEntryPoint entryPoint = (SportsMessagingServiceEntryPoint) generatedComponent();
      // This cast throws ClassCastException for any subclass other than SportsMessagingService.
      SportsMessagingService service = (SportsMessagingService) this;
      AppComponentImpl appComponent = ((ServiceComponent) entryPoint).singletonComponent;
      service.scope = (w_2) appComponent.mainScopeProvider.get();
      DefaultDispatcher defaultDispatcher = f0_2.a;
      i1_2 mainDispatcher = m_2.a;
      RemoveAdsScreenKt.checkNotNullProvided(mainDispatcher);
      service.mainDispatcher = mainDispatcher;
      service.pushNotificationProvider = (PushNotificationServiceProvider) appComponent.pushNotificationProvider.get();
      service.gameRepository = (GameRepository) appComponent.gameRepositoryProvider.get();
      service.teamProvider = (TeamRecordProvider) appComponent.teamProvider.get();
      service.pushTokenRepository = (PushTokenRepository) appComponent.pushTokenRepositoryProvider.get();
      service.navigationProvider = (NavigationProvider) appComponent.navigationProvider.get();
      service.resourceProvider = (ResourceProvider) appComponent.resourceProvider.get();
      service.offlineMessaging = (OfflineMessaging) appComponent.offlineMessagingProvider.get();
    }
    // Runs after the fields are assigned, so the Firebase service starts with its dependencies
    // already in place.
    super.onCreate();
  }
}
