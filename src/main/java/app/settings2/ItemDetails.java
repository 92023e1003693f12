package app.settings2;

/** The value of the tariff row (presentation.TariffInfo) as the reducer knows it. */
public interface ItemDetails {
}
