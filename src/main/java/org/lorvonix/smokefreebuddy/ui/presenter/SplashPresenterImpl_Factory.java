/*
 * Builds a SplashPresenterImpl from seven providers: one for the view passed to the constructor
 * and six for the fields set afterwards. get() delegates to the static provideInstance.
 * provideInstance calls get() on every provider once, constructs the presenter with the view, and
 * then writes the six fields through SplashPresenterImpl_MembersInjector's static setters. create
 * and the constructor only store the providers, so nothing is resolved until get() is called.
 */
package org.lorvonix.smokefreebuddy.ui.presenter;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.lorvonix.smokefreebuddy.domain.ContextManager;
import org.lorvonix.smokefreebuddy.domain.MasterManager;
import org.lorvonix.smokefreebuddy.domain.ProfileManager;
import org.lorvonix.smokefreebuddy.service.ChallengeService;
import org.lorvonix.smokefreebuddy.service.ProfileService;
import org.lorvonix.smokefreebuddy.ui.view.SplashView;
import org.lorvonix.smokefreebuddy.util.AlarmScheduler;

/**
 * A Dagger Factory whose get() returns a new presenter on every call, because provideInstance
 * always calls the constructor.
 */
@SuppressWarnings("unchecked")
public final class SplashPresenterImpl_Factory implements Factory<SplashPresenterImpl> {
  private final Provider<SplashView> viewProvider;
  private final Provider<ContextManager> contextManagerProvider;
  private final Provider<ChallengeService> challengeServiceProvider;
  private final Provider<ProfileManager> profileManagerProvider;
  private final Provider<ProfileService> profileServiceProvider;
  private final Provider<MasterManager> masterManagerProvider;
  private final Provider<AlarmScheduler> alarmSchedulerProvider;

  /**
   * Stores the providers without calling them.
   */
  public SplashPresenterImpl_Factory(Provider<SplashView> viewProvider, Provider<ContextManager> contextManagerProvider, Provider<ChallengeService> challengeServiceProvider, Provider<ProfileManager> profileManagerProvider, Provider<ProfileService> profileServiceProvider, Provider<MasterManager> masterManagerProvider, Provider<AlarmScheduler> alarmSchedulerProvider) {  
    this.viewProvider = viewProvider;
    this.contextManagerProvider = contextManagerProvider;
    this.challengeServiceProvider = challengeServiceProvider;
    this.profileManagerProvider = profileManagerProvider;
    this.profileServiceProvider = profileServiceProvider;
    this.masterManagerProvider = masterManagerProvider;
    this.alarmSchedulerProvider = alarmSchedulerProvider;
  }

  @Override
  public SplashPresenterImpl get() {  
    return provideInstance(viewProvider, contextManagerProvider, challengeServiceProvider, profileManagerProvider, profileServiceProvider, masterManagerProvider, alarmSchedulerProvider);
  }

  /**
   * The view is resolved first, and the constructor runs the component's own injection before
   * these setters. The setters then overwrite those fields with values from this factory's
   * providers, in the same order as the members injector uses.
   */
  public static SplashPresenterImpl provideInstance(Provider<SplashView> viewProvider, Provider<ContextManager> contextManagerProvider, Provider<ChallengeService> challengeServiceProvider, Provider<ProfileManager> profileManagerProvider, Provider<ProfileService> profileServiceProvider, Provider<MasterManager> masterManagerProvider, Provider<AlarmScheduler> alarmSchedulerProvider) {
    SplashPresenterImpl instance = new SplashPresenterImpl(viewProvider.get());
    SplashPresenterImpl_MembersInjector.injectContextManager(instance, contextManagerProvider.get());
    SplashPresenterImpl_MembersInjector.injectChallengeService(instance, challengeServiceProvider.get());
    SplashPresenterImpl_MembersInjector.injectProfileManager(instance, profileManagerProvider.get());
    SplashPresenterImpl_MembersInjector.injectProfileService(instance, profileServiceProvider.get());
    SplashPresenterImpl_MembersInjector.injectMasterManager(instance, masterManagerProvider.get());
    SplashPresenterImpl_MembersInjector.injectAlarmScheduler(instance, alarmSchedulerProvider.get());
    return instance;
  }

  /**
   * Static entry point equivalent to calling the constructor.
   */
  public static SplashPresenterImpl_Factory create(Provider<SplashView> viewProvider, Provider<ContextManager> contextManagerProvider, Provider<ChallengeService> challengeServiceProvider, Provider<ProfileManager> profileManagerProvider, Provider<ProfileService> profileServiceProvider, Provider<MasterManager> masterManagerProvider, Provider<AlarmScheduler> alarmSchedulerProvider) {  
    return new SplashPresenterImpl_Factory(viewProvider, contextManagerProvider, challengeServiceProvider, profileManagerProvider, profileServiceProvider, masterManagerProvider, alarmSchedulerProvider);
  }
  
  /** Proxies {@link SplashPresenterImpl#SplashPresenterImpl(SplashView)}. */
  public static SplashPresenterImpl newSplashPresenterImpl(SplashView view) {
    // Unlike provideInstance, no setters run here, so the fields hold only what the constructor's
    // component injection put there.
    return new SplashPresenterImpl(view);
  }
}
