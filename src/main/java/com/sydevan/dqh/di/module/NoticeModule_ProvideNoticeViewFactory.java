/*
 * Supplies the NoticeContract.View stored in a NoticeModule and depends on nothing but that
 * module.
 */
package com.sydevan.dqh.di.module;

import com.sydevan.dqh.mvp.contract.NoticeContract;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class NoticeModule_ProvideNoticeViewFactory implements Factory<NoticeContract.View> {
  private final NoticeModule module;

  public NoticeModule_ProvideNoticeViewFactory(NoticeModule module) {
    this.module = module;
  }

  @Override
  public NoticeContract.View get() {
    return provideNoticeView(module);
  }

  public static NoticeModule_ProvideNoticeViewFactory create(NoticeModule module) {
    return new NoticeModule_ProvideNoticeViewFactory(module);
  }

  public static NoticeContract.View provideNoticeView(NoticeModule instance) {
    // Calls provideNoticeView, which returns the view passed to NoticeModule's constructor. It
    // throws NullPointerException if that view is null, so the error shows at lookup and not later
    // in use.
    return Preconditions.checkNotNullFromProvides(instance.provideNoticeView());
  }
}
