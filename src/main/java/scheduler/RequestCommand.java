package scheduler;

import commands.Command;

/**
 * A server request that DriverService hands to the RequestScheduler: commands.Command under the
 * name that the service's requests take.
 */
public abstract class RequestCommand extends Command {
}
