package com.selterex.app;

/**
 * Empty type. Hilt_SelteRex casts generatedComponent() to it, then to AppComponentImpl.
 */
public interface ApplicationComponent
{
}
