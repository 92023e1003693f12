package app.di2;

import app.routes.ActivityComponent;

/** CommissionsActivity's component: it fills the screen and holds the cars its fragments share. */
public interface CommissionsActivityComponentApi extends ActivityComponent, ParentComponent {
}
