package com.selterex.app

import android.app.NotificationManager
import android.content.Context
import android.net.ConnectivityManager
import appcontext.ApplicationContextHolder
import com.google.android.gms.internal.ads.a_2
import com.selterex.app.attribution.wrapper.FirebaseWrapper
import com.selterex.app.compose.screen.ads.checkProvided
import com.selterex.app.compose.screen.schedule.filter.findApplication
import com.selterex.app.widget.WidgetItem
import com.selterex.domain.usecase.NotificationPublisher
import com.selterex.domain.usecase.ScheduleProvider
import di.AppBindings
import di.AppDependencies
import inject.InstanceProvider
import repository.ScheduleRepository
import repository.TeamRepository
import scope.ScopeHolder

/**
 * Component that creates one InstanceProvider per integer index. Each index from 0 through 64 is
 * used exactly once.
 */
class AppComponentImpl(val singletonC: ApplicationContextHolder) : ApplicationComponent,
    WidgetItem,
    AppBindings,
    AppDependencies,
    ScopeHolder {
  val self: AppComponentImpl = this

  val provider0: InstanceProvider<*>

  val provider2: InstanceProvider<*>

  val provider4: InstanceProvider<*>

  val provider7: InstanceProvider<*>

  val provider6: InstanceProvider<*>

  val provider5: InstanceProvider<*>

  val firebaseWrapperProvider: InstanceProvider<*>

  val provider1: InstanceProvider<*>

  val provider10: InstanceProvider<*>

  val provider9: InstanceProvider<*>

  val provider8: InstanceProvider<*>

  val appNotificationsProvider: InstanceProvider<*>

  val provider13: InstanceProvider<*>

  val provider16: InstanceProvider<*>

  val provider19: InstanceProvider<*>

  val provider18: InstanceProvider<*>

  val teamRepositoryProvider: InstanceProvider<*>

  val provider20: InstanceProvider<*>

  val provider22: InstanceProvider<*>

  val provider17: InstanceProvider<*>

  val provider15: InstanceProvider<*>

  val provider14: InstanceProvider<*>

  val provider23: InstanceProvider<*>

  val provider24: InstanceProvider<*>

  val provider11: InstanceProvider<*>

  val provider28: InstanceProvider<*>

  val provider27: InstanceProvider<*>

  val provider26: InstanceProvider<*>

  val provider29: InstanceProvider<*>

  val provider25: InstanceProvider<*>

  val provider30: InstanceProvider<*>

  val provider33: InstanceProvider<*>

  val provider32: InstanceProvider<*>

  val provider34: InstanceProvider<*>

  val provider36: InstanceProvider<*>

  val provider37: InstanceProvider<*>

  val provider35: InstanceProvider<*>

  val provider39: InstanceProvider<*>

  val provider38: InstanceProvider<*>

  val scheduleRepositoryProvider: InstanceProvider<*>

  val provider41: InstanceProvider<*>

  val provider31: InstanceProvider<*>

  val provider42: InstanceProvider<*>

  val provider43: InstanceProvider<*>

  val provider45: InstanceProvider<*>

  val provider44: InstanceProvider<*>

  val provider46: InstanceProvider<*>

  val provider48: InstanceProvider<*>

  val provider47: InstanceProvider<*>

  val provider49: InstanceProvider<*>

  val provider50: InstanceProvider<*>

  val provider51: InstanceProvider<*>

  val provider52: InstanceProvider<*>

  val provider53: InstanceProvider<*>

  val provider54: InstanceProvider<*>

  val provider55: InstanceProvider<*>

  val provider57: InstanceProvider<*>

  val provider56: InstanceProvider<*>

  val provider58: InstanceProvider<*>

  val provider59: InstanceProvider<*>

  val provider61: InstanceProvider<*>

  val provider60: InstanceProvider<*>

  val provider62: InstanceProvider<*>

  val provider63: InstanceProvider<*>

  val provider64: InstanceProvider<*>

  /**
   * The index passed to a_2.r, not the field name, identifies the binding. For example,
   * firebaseWrapperProvider uses 3, appNotificationsProvider 12, teamRepositoryProvider 21 and
   * scheduleRepositoryProvider 40. Renaming a field leaves its binding unchanged, but changing its
   * index does not.
   */
  init {
    this.provider0 = a_2.r(this, 0)
    this.provider2 = a_2.r(this, 2)
    this.provider4 = a_2.r(this, 4)
    this.provider7 = a_2.r(this, 7)
    this.provider6 = a_2.r(this, 6)
    this.provider5 = a_2.r(this, 5)
    this.firebaseWrapperProvider = a_2.r(this, 3)
    this.provider1 = a_2.r(this, 1)
    this.provider10 = a_2.r(this, 10)
    this.provider9 = a_2.r(this, 9)
    this.provider8 = a_2.r(this, 8)
    this.appNotificationsProvider = a_2.r(this, 12)
    this.provider13 = a_2.r(this, 13)
    this.provider16 = a_2.r(this, 16)
    this.provider19 = a_2.r(this, 19)
    this.provider18 = a_2.r(this, 18)
    this.teamRepositoryProvider = a_2.r(this, 21)
    this.provider20 = a_2.r(this, 20)
    this.provider22 = a_2.r(this, 22)
    this.provider17 = a_2.r(this, 17)
    this.provider15 = a_2.r(this, 15)
    this.provider14 = a_2.r(this, 14)
    this.provider23 = a_2.r(this, 23)
    this.provider24 = a_2.r(this, 24)
    this.provider11 = a_2.r(this, 11)
    this.provider28 = a_2.r(this, 28)
    this.provider27 = a_2.r(this, 27)
    this.provider26 = a_2.r(this, 26)
    this.provider29 = a_2.r(this, 29)
    this.provider25 = a_2.r(this, 25)
    this.provider30 = a_2.r(this, 30)
    this.provider33 = a_2.r(this, 33)
    this.provider32 = a_2.r(this, 32)
    this.provider34 = a_2.r(this, 34)
    this.provider36 = a_2.r(this, 36)
    this.provider37 = a_2.r(this, 37)
    this.provider35 = a_2.r(this, 35)
    this.provider39 = a_2.r(this, 39)
    this.provider38 = a_2.r(this, 38)
    this.scheduleRepositoryProvider = a_2.r(this, 40)
    this.provider41 = a_2.r(this, 41)
    this.provider31 = a_2.r(this, 31)
    this.provider42 = a_2.r(this, 42)
    this.provider43 = a_2.r(this, 43)
    this.provider45 = a_2.r(this, 45)
    this.provider44 = a_2.r(this, 44)
    this.provider46 = a_2.r(this, 46)
    this.provider48 = a_2.r(this, 48)
    this.provider47 = a_2.r(this, 47)
    this.provider49 = a_2.r(this, 49)
    this.provider50 = a_2.r(this, 50)
    this.provider51 = a_2.r(this, 51)
    this.provider52 = a_2.r(this, 52)
    this.provider53 = a_2.r(this, 53)
    this.provider54 = a_2.r(this, 54)
    this.provider55 = a_2.r(this, 55)
    this.provider57 = a_2.r(this, 57)
    this.provider56 = a_2.r(this, 56)
    this.provider58 = a_2.r(this, 58)
    this.provider59 = a_2.r(this, 59)
    this.provider61 = a_2.r(this, 61)
    this.provider60 = a_2.r(this, 60)
    this.provider62 = a_2.r(this, 62)
    this.provider63 = a_2.r(this, 63)
    this.provider64 = a_2.r(this, 64)
  }

  /**
   * Builds a new ScheduleProvider on each call. The casts throw ClassCastException if a provider
   * yields another type. Dependencies are fetched in a different order from the constructor's
   * argument order (repository, team, notifications), so keep the arguments matched by type.
   */
  fun createScheduleUseCase(): ScheduleProvider {
    val scheduleRepository = this.scheduleRepositoryProvider.get() as ScheduleRepository
    val appNotifications = this.appNotificationsProvider.get() as NotificationPublisher
    val teamRepository = this.teamRepositoryProvider.get() as TeamRepository
    return ScheduleProvider(
        scheduleRepository,
        teamRepository,
        appNotifications,
    )
  }

  companion object {
    @JvmStatic
    fun provideNotificationManager(component: AppComponentImpl): NotificationManager {
      val context: Context = findApplication(component.singletonC.context)
      checkProvided(context)
      // "notification" is the NOTIFICATION_SERVICE name. Because the cast is to a non-null type, a
      // null service throws here instead of returning null.
      return context.getSystemService("notification") as NotificationManager
    }

    @JvmStatic
    fun provideConnectivityManager(component: AppComponentImpl): ConnectivityManager {
      val context: Context = findApplication(component.singletonC.context)
      checkProvided(context)
      // "connectivity" is the CONNECTIVITY_SERVICE name. A null result fails the non-null cast.
      return context.getSystemService("connectivity") as ConnectivityManager
    }

    @JvmStatic
    fun provideFirebaseWrapper(component: AppComponentImpl): FirebaseWrapper {
      // Delegates to the provider at index 3, so this returns whatever that provider yields for
      // FirebaseWrapper.
      return component.firebaseWrapperProvider.get() as FirebaseWrapper
    }
  }
}
