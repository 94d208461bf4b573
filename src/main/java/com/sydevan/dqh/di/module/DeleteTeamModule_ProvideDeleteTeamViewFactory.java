/*
 * Hands out the DeleteTeamContract.View kept by a DeleteTeamModule on each get(), through the
 * static provideDeleteTeamView.
 */
package com.sydevan.dqh.di.module;

import com.sydevan.dqh.mvp.contract.DeleteTeamContract;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class DeleteTeamModule_ProvideDeleteTeamViewFactory implements Factory<DeleteTeamContract.View> {
  private final DeleteTeamModule module;

  public DeleteTeamModule_ProvideDeleteTeamViewFactory(DeleteTeamModule module) {
    this.module = module;
  }

  @Override
  public DeleteTeamContract.View get() {
    return provideDeleteTeamView(module);
  }

  public static DeleteTeamModule_ProvideDeleteTeamViewFactory create(DeleteTeamModule module) {
    return new DeleteTeamModule_ProvideDeleteTeamViewFactory(module);
  }

  public static DeleteTeamContract.View provideDeleteTeamView(DeleteTeamModule instance) {
    // A module constructed with a null view makes this throw NullPointerException rather than
    // inject null.
    return Preconditions.checkNotNullFromProvides(instance.provideDeleteTeamView());
  }
}
