package loading

/** What a load from the app's local repository (localstore.LocalRepository, through app.wizard's WizardDataSource) asks for. */
class LoadParams private constructor() {
    /** One entry of the local repository; it loads as a flow of T. */
    interface Params<T>
}
