package errors;

/**
 * platform.ApplicationHolder under the name that the permissions wizard's dependencies give it
 * (WizardDependencies.getErrorReporter): DaggerWizardComponent hands it to the screen as its
 * application holder.
 */
public interface ErrorReporter {
}
