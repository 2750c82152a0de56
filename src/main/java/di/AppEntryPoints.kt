package di

/**
 * Entry-point types the application component (AppComponentImpl) is looked up as.
 */
interface AppBindings

interface AppDependencies
