package app.sound;

import javax.inject.Provider;

/**
 * Provider of the sound volume reader (SoundVolumeSource) over the stored volume and its cache; a new
 * reader on every get().
 */
public final class RepositoryPairProvider2 implements Fj.d_2 {
    private final Provider localRepository;
    private final Provider memoryRepository;

    public RepositoryPairProvider2(Provider localRepository, Provider memoryRepository) {
        this.localRepository = localRepository;
        this.memoryRepository = memoryRepository;
    }

    public static RepositoryPairProvider2 create(Provider localRepository, Provider memoryRepository) {
        return new RepositoryPairProvider2(localRepository, memoryRepository);
    }

    @Override
    public SoundVolumeSource get() {
        return new SoundVolumeSource((VolumePreferences) localRepository.get(), (SoundVolumeStore) memoryRepository.get());
    }
}
