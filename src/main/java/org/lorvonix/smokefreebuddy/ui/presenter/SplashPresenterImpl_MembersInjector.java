/*
 * Fills the six injectable fields of a SplashPresenterImpl from six providers kept since
 * construction. injectMembers resolves each provider once per call and hands the value to a static
 * setter that writes the field directly. SplashPresenterImpl_Factory.provideInstance also calls
 * these static setters after it constructs the presenter. The view is not handled here, because it
 * is a constructor argument and not an injected field.
 */
package org.lorvonix.smokefreebuddy.ui.presenter;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.lorvonix.smokefreebuddy.domain.ContextManager;
import org.lorvonix.smokefreebuddy.domain.MasterManager;
import org.lorvonix.smokefreebuddy.domain.ProfileManager;
import org.lorvonix.smokefreebuddy.service.ChallengeService;
import org.lorvonix.smokefreebuddy.service.ProfileService;
import org.lorvonix.smokefreebuddy.util.AlarmScheduler;

/**
 * Works on an existing presenter and never constructs one.
 */
@SuppressWarnings("unchecked")
public final class SplashPresenterImpl_MembersInjector implements MembersInjector<SplashPresenterImpl> {
  private final Provider<ContextManager> contextManagerProvider;
  private final Provider<ChallengeService> challengeServiceProvider;
  private final Provider<ProfileManager> profileManagerProvider;
  private final Provider<ProfileService> profileServiceProvider;
  private final Provider<MasterManager> masterManagerProvider;
  private final Provider<AlarmScheduler> alarmSchedulerProvider;

  /**
   * Only stores the providers; none is called until injectMembers runs.
   */
  public SplashPresenterImpl_MembersInjector(Provider<ContextManager> contextManagerProvider, Provider<ChallengeService> challengeServiceProvider, Provider<ProfileManager> profileManagerProvider, Provider<ProfileService> profileServiceProvider, Provider<MasterManager> masterManagerProvider, Provider<AlarmScheduler> alarmSchedulerProvider) {  
    this.contextManagerProvider = contextManagerProvider;
    this.challengeServiceProvider = challengeServiceProvider;
    this.profileManagerProvider = profileManagerProvider;
    this.profileServiceProvider = profileServiceProvider;
    this.masterManagerProvider = masterManagerProvider;
    this.alarmSchedulerProvider = alarmSchedulerProvider;
  }

  /**
   * Static entry point that returns the injector typed as the MembersInjector interface.
   */
  public static MembersInjector<SplashPresenterImpl> create(Provider<ContextManager> contextManagerProvider, Provider<ChallengeService> challengeServiceProvider, Provider<ProfileManager> profileManagerProvider, Provider<ProfileService> profileServiceProvider, Provider<MasterManager> masterManagerProvider, Provider<AlarmScheduler> alarmSchedulerProvider) {  
      return new SplashPresenterImpl_MembersInjector(contextManagerProvider, challengeServiceProvider, profileManagerProvider, profileServiceProvider, masterManagerProvider, alarmSchedulerProvider);
  }

  /**
   * Fields are set in this order: context manager, challenge service, profile manager, profile
   * service, master manager, alarm scheduler. A provider that throws leaves the earlier fields set
   * and the later ones untouched, and a null result is written without checks.
   */
  @Override
  public void injectMembers(SplashPresenterImpl instance) {  
    injectContextManager(instance, contextManagerProvider.get());
    injectChallengeService(instance, challengeServiceProvider.get());
    injectProfileManager(instance, profileManagerProvider.get());
    injectProfileService(instance, profileServiceProvider.get());
    injectMasterManager(instance, masterManagerProvider.get());
    injectAlarmScheduler(instance, alarmSchedulerProvider.get());
  }

  /**
   * Each setter writes the field directly, which needs the presenter's fields to be visible from
   * this package. The private view and profileFetchRetried fields are never touched.
   */
  public static void injectContextManager(SplashPresenterImpl instance, ContextManager contextManager) {
    instance.contextManager = contextManager;
  }

  public static void injectChallengeService(SplashPresenterImpl instance, ChallengeService challengeService) {
    instance.challengeService = challengeService;
  }

  public static void injectProfileManager(SplashPresenterImpl instance, ProfileManager profileManager) {
    instance.profileManager = profileManager;
  }

  public static void injectProfileService(SplashPresenterImpl instance, ProfileService profileService) {
    instance.profileService = profileService;
  }

  public static void injectMasterManager(SplashPresenterImpl instance, MasterManager masterManager) {
    instance.masterManager = masterManager;
  }

  public static void injectAlarmScheduler(SplashPresenterImpl instance, AlarmScheduler alarmScheduler) {
    instance.alarmScheduler = alarmScheduler;
  }
}
