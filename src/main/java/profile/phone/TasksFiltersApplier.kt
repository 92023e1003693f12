package profile.phone

/** The profile's commands (ChangeAccountPhoneProcessor): DoApply moves the account to the phone. */
sealed class TasksFiltersApplier {
    data class DoApply(val phone: String) : TasksFiltersApplier()
}
